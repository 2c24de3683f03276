/*
 * Derives a center code from a service code by trimming it, collapsing runs of underscores and
 * splitting on underscores. The split must give exactly three parts, and the first is returned;
 * for example " CRM__user_query " gives CRM. Any other shape raises CsfException.
 */
package com.ai.aif.csf.module.defaults;

import com.ai.aif.csf.api.client.direct.IDirect;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import org.apache.commons.lang.StringUtils;

public class DefaultCenterDirect implements IDirect {
	@Override
	public String getCenterCodeByServiceCode(String serviceCode) throws CsfException {
		return split(serviceCode)[0];
	}

	private String[] split(String serviceCode) throws CsfException {
		String[] ss = StringUtils.split(trimMultiUnderline(StringUtils.trim(serviceCode)), "_");
		if(ss!=null&&ss.length==3){
			return ss;
		}
		throw new CsfException(CsfError.UNVALID_SERVICE_CODE, new Object[]{serviceCode});
	}

	private String trimMultiUnderline(String s) {
		if(StringUtils.isEmpty(s))
			return s;
		StringBuilder sb = new StringBuilder();
		char[] ch = s.toCharArray();
		for(int i=0;i<ch.length;i++){
			if(ch[i]=='_'){
				// An underscore is kept only when the next character is not one, so each run keeps
				// just its last underscore.
				if(!(i<ch.length-1&&ch[i+1]=='_'))
					sb.append(ch[i]);
			}else{
				sb.append(ch[i]);
			}
		}
		return sb.toString();
	}
}
