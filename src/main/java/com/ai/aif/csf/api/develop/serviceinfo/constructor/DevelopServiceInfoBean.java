package com.ai.aif.csf.api.develop.serviceinfo.constructor;

/**
 * 开发模式下的服务构造信息
 */
public class DevelopServiceInfoBean {
}
