/*
 * A starter type adding no methods beyond IStarter's start, wait and stop.
 */
package com.ai.aif.csf.api.server.starter;

public interface IMonitorStarter extends IStarter {
}
