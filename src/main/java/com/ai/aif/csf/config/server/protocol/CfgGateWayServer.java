/*
 * Declares the gateway server settings from csf/csf.gateway.xml, which is marked must = false,
 * under Csf.Gateway. They cover port and name, accept and I/O thread counts, socket buffer sizes,
 * HTTP content limit, channel idle timeout, a filter list and disrupter options.
 */
package com.ai.aif.csf.config.server.protocol;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

import java.util.List;

@XNs("Csf.Gateway")
@XFile(value = "csf/csf.gateway.xml",must = false)
public interface CfgGateWayServer extends ISetting {
    /**
     * Each of the first eight settings repeats its key as darg, and the numeric defaultVal strings
     * match their int return types.
     */
    @XNs(value = "server.port",darg = "server.port", defaultVal = "8888")
    int port();

    @XNs(value = "server.name",darg = "server.name", defaultVal = "default-gateway-server")
    String serverName();

    @XNs(value = "accept.thread.num",darg = "accept.thread.num", defaultVal = "1")
    int acceptThreadNum();

    @XNs(value = "io.thread.num",darg = "io.thread.num", defaultVal = "5")
    int ioThreadNum();

    @XNs(value = "io.so_sndbuf",darg = "io.so_sndbuf", defaultVal = "65535")
    int ioSoSndbuf();

    @XNs(value = "io.so_rcvbuf",darg = "io.so_rcvbuf", defaultVal = "65535")
    int ioSoRcvbuf();

    @XNs(value = "http.maxContentLength",darg = "http.maxContentLength", defaultVal = "20971520")
    int maxContentLength();

    @XNs(value = "channel.idle.time.out",darg = "channel.idle.time.out", defaultVal = "30000")
    int channelIdleTimeOut();

    /**
     * gateway.filter is the only setting here with no defaultVal.
     */
    @XNs(value = "gateway.filter")
    List<String> getFilter();

    /**
     * The three disrupter settings have no darg, unlike the server, thread, socket and channel
     * settings above.
     */
    @XNs(value = "disrupter.enable", defaultVal = "false")
    boolean disrupterEnable();

    @XNs(value = "disrupter.work.pool.size", defaultVal = "100")
    int disrupterPool();

    @XNs(value = "disrupter.buffer.size", defaultVal = "1024")
    int disrupterBuffer();
}
