/*
 * Turns a trace-context map into per-entry callbacks: execute ignores a null map, skips entries
 * whose key Strings.isNotBlank rejects, and passes each remaining key and value to wrapper.
 */
package com.ai.aif.csf.module.trace;

import com.ai.aif.csf.configure.function.Operator1;
import com.ai.aif.csf.configure.utils.Strings;

import java.util.Map;

public abstract class AbsTraceWrapper implements Operator1<Map<String,String>>{
	@Override
	public void execute(Map<String, String> data) throws Exception {
		if(data==null)
			return;
		for(Map.Entry<String,String> entry:data.entrySet()){
			if(Strings.isNotBlank(entry.getKey())){
				wrapper(entry.getKey(),entry.getValue());
			}
		}
	}
	protected abstract void wrapper(String key, String value);
}
