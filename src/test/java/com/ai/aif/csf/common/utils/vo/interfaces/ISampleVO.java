package com.ai.aif.csf.common.utils.vo.interfaces;

/**
 * A VO interface whose bean is vo.impl.SampleVOBean.
 */
public interface ISampleVO {
}
