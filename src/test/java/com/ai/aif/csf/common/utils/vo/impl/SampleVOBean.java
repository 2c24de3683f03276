/*
 * Empty bean that implements ISampleVO, used by the class-resolution tests.
 */
package com.ai.aif.csf.common.utils.vo.impl;

import com.ai.aif.csf.common.utils.vo.interfaces.ISampleVO;

public class SampleVOBean implements ISampleVO {
}
