/*
 * Resolves this process's IP, ports, protocol and network-segment marks. Each value comes from a
 * chain of JVM system properties, then in some cases an environment variable or the CfgProcInfo
 * configuration, then a default. The public getters delegate to the nested HostHolder, whose
 * static block runs once on first use. getCsfHostIp and the two monitor getters return values
 * computed in that block. The server port, listen port, protocol and both segment getters resolve
 * again on every call, so they reflect later property changes.
 */
package com.ai.aif.csf.common.utils;

import com.ai.aif.csf.common.constants.CsfConstants;
import com.ai.aif.csf.config.common.process.CfgProcInfo;
import com.ai.aif.csf.configure.factory.XConfig;
import com.ai.aif.csf.zookeeper.client.utils.NetUtils;

/**
 * 服务核心组件服务类信息工具
 *
 */
public class HostUtils {
    public static String NETWORK_SEGMENT_MARK = "SEG";

    private HostUtils() {
    }

    /**
     * 获取当前HOST本机值
     *
     * @return
     */
    public static String getCsfHostIp() {
        // Cached when HostHolder is initialised. The first call to any getter here runs the whole
        // static block, which also reads configuration.
        return HostHolder.HOST_IP;
    }

    /**
     * 获取容器的csf服务端口
     * @return
     */
    public static String getCsfHostPort() {
        // Calls the resolver directly rather than reading a cached field, so properties and
        // configuration are re-read on every call.
        return HostHolder.getCsfHostPort();
    }

    /**
     * 获取宿主机对外端口
     * @return
     */
    public static String getHostListenPort(){
        // Re-resolved on every call. Without the docker port property, it returns the same value
        // as getCsfHostPort.
        return HostHolder.getHostListenPort();
    }

    /**
     * 获取容器应用对外的监控端口
     * @return
     */
    public static String getMonitorPort(){
        // Cached at HostHolder initialisation, like the IP and the monitor listen port.
        return HostHolder.MONITOR_PORT;
    }

    /**
     * 获取宿主机对外的监控端口
     * @return
     */
    public static String getMonitorListenPort(){
        return HostHolder.MONITOR_LISTEN_PORT;
    }

    /**
     * 获取服务器提供服务的协议
     *
     * @return
     */
    public static String getHostProtocol() {
        return HostHolder.getCsfHostProtocol();
    }

    /**
     * 获取服务端的网段标识
     *
     * @return
     */
    public static String getServerNetworkSegment() {
        return HostHolder.getServerNetworkSegment();
    }


    /**
     * 客户端服务引用时的网段对应获取的服务
     *
     * @return
     */
    public static String getClientNetworkSegment() {
        return HostHolder.getClientNetworkSegment();
    }

    /**
     * Its fields are initialised when the class is first used, not when HostUtils is loaded.
     */
    private static class HostHolder {
        private static String HOST_IP = "";
        private static String HOST_PORT = "";
        private static String HOST_LISTEN_PORT = "";
        private static String MONITOR_PORT = "";
        private static String MONITOR_LISTEN_PORT = "";
        private static String HOST_PROTOCOL = "";

        static {
            // Runs once. An exception from any resolver here, such as one raised while reading
            // configuration, fails HostHolder's class initialisation and so breaks every getter
            // that uses it.
            HOST_IP = getCsfHostIp();
            HOST_PORT = getCsfHostPort();
            HOST_LISTEN_PORT = getHostListenPort();
            MONITOR_PORT = getCsfMonitorPort();
            MONITOR_LISTEN_PORT = getCsfMonitorListenPort();
            HOST_PROTOCOL = getCsfHostProtocol();
        }

        /**
         * 获取本机IP地址，判断顺序为
         * <ul>
         * <li>JVM系统参数"server.ip"</li>
         * <li>环境变量"CSF_APP_SERVER_IP"</li>
         * <li>配置{@code cfg_proc_info}.{@code ip}</li>
         * <li>{@link NetUtils#getLocalHost()}</li>
         * </ul>
         *
         * @return
         */
        private static String getCsfHostIp() {
            // The sources are checked in order, and the first non-empty value wins; NetUtils is
            // only the last resort.
            String vmIp = System.getProperty("server.ip");
            if (StringUtils.isNotEmpty(vmIp)) {
                return vmIp;
            }

            String envIp = System.getenv("CSF_APP_SERVER_IP");
            if (StringUtils.isNotEmpty(envIp)) {
                return envIp;
            }

            String value = XConfig.get(CfgProcInfo.class).ip();
            if (StringUtils.isEmpty(value)) {
                value = NetUtils.getLocalHost();
            }
            return value;
        }

        public static String getServerNetworkSegment() {
            String ns = System.getProperty("network.segment.mark"); //网段标识从VM参数获取
            if (StringUtils.isEmpty(ns)) {
                ns = XConfig.get(CfgProcInfo.class).networkSegmentMark();
            }
            if (StringUtils.isEmpty(ns)) {//若配置中没写，则用固定方式获取
                String ip = getCsfHostIp();
                String[] ips = ip.split("\\.");
                if (ips.length >= 4) {
                    ns = ips[0] + "_" + ips[1];
                }
            }
            return ns;
        }

        public static String getClientNetworkSegment() {
            // Returns a segment only when the switch, from the system property or else the
            // configuration, is "Y" or "true" in any case. Otherwise it returns null.
            String isOpen = System.getProperty("network.segment");
            if (StringUtils.isEmpty(isOpen)) {
                isOpen = XConfig.get(CfgProcInfo.class).networkSegment();
                if (StringUtils.isEmpty(isOpen)) {
                    return null;
                }
            }
            if (!("Y".equalsIgnoreCase(isOpen) || "true".equalsIgnoreCase(isOpen))) {
                return null;
            }
            // With the switch on, the mark is resolved exactly as in getServerNetworkSegment.
            String ns = System.getProperty("network.segment.mark"); //网段标识从VM参数获取
            if (StringUtils.isEmpty(ns)) {
                ns = XConfig.get(CfgProcInfo.class).networkSegmentMark();
            }
            if (StringUtils.isEmpty(ns)) {//若配置中没写，则用固定方式获取
                String ip = getCsfHostIp();
                String[] ips = ip.split("\\.");
                if (ips.length >= 4) {
                    ns = ips[0] + "_" + ips[1];
                }
            }
            return ns;
        }

        /**
         * 获取宿主机对外的监听端口
         *
         * @return
         */
        private static String getHostListenPort(){
            String staticPort = System.getProperty("csf.app.server.docker.port");
            // The docker port is the externally visible one, so when it is set it takes precedence
            // over the in-container port.
            if(StringUtils.isNotEmpty(staticPort)){
                return staticPort;
            }
            return getCsfHostPort();
        }

        /**
         * 获取当前HOST本地Port值，1. VM(csf.server.port), 2. VM(server.port), 3. VM(SPARK_PORT), 4. 配置(cfg_proc_info)
         *
         * @return
         */
        private static String getCsfHostPort() {
            String port = System.getProperty("csf.server.port");
            if (StringUtils.isNotEmpty(port)) {
                return port;
            }

            port = System.getProperty("server.port");
            if (StringUtils.isNotEmpty(port)) {
                return port;
            }

            port = System.getProperty("SPARK_PORT");
            if (StringUtils.isNotEmpty(port)) {
                return port;
            }

            String value = XConfig.get(CfgProcInfo.class).port();
            // Used only after all three system properties are empty. An empty configured port
            // falls back to SERVER_DEFAULT_PORT.
            if (StringUtils.isEmpty(value)) {
                return CsfConstants.Host.SERVER_DEFAULT_PORT;
            }
            return value;
        }

        /**
         * 获取当前HOST监控端口
         *
         * @return
         */
        private static String getCsfMonitorPort() {
            String port = System.getProperty("csf.monitor.port");
            // Only the system property is consulted here; there is no configuration step before
            // the default.
            if (StringUtils.isNotEmpty(port)) {
                return port;
            }
            return CsfConstants.Host.MONITOR_DEFAULT_PORT;
        }

        /**
         * 获取对外的服务监控端口
         * eg.
         *   VM(csf.monitor.docker.port)
         *   VM(csf.monitor.port)
         *   ("37777")
         *
         * @return
         */
        private static String getCsfMonitorListenPort() {
            String staticPort = System.getProperty("csf.monitor.docker.port");
            if (StringUtils.isNotEmpty(staticPort)) {
                return staticPort;
            }
            return getCsfMonitorPort();
        }

        /**
         * 获取当前服务端对外提供的服务协议信息
         * eg.
         *   VM(server.protocol)
         *   配置(cfg_proc_info)
         *   ("socket")
         *
         * @return
         */
        private static String getCsfHostProtocol() {
            String port = System.getProperty("server.protocol");
            if (StringUtils.isNotEmpty(port)) {
                return port;
            }

            String value = XConfig.get(CfgProcInfo.class).protocol();
            // An empty configured protocol falls back to "socket".
            if (StringUtils.isEmpty(value)) {
                return "socket";
            }
            return value;
        }
    }
}
