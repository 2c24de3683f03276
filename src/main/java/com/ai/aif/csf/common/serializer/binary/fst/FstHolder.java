/*
 * Keeps one FST configuration per thread; it is created on that thread's first fst() call and
 * reused by the thread's later calls.
 */
package com.ai.aif.csf.common.serializer.binary.fst;

import de.ruedigermoeller.serialization.FSTConfiguration;

/**
 * FST线程变量缓存holder
 */
public class FstHolder{

	private static ThreadLocal<FSTConfiguration> conf = new ThreadLocal<FSTConfiguration>(){
		@Override
		public FSTConfiguration initialValue(){
			return FSTConfiguration.createDefaultConfiguration();
		}	
	};
	
	public static FSTConfiguration fst(){
		return conf.get();
	}
	
}
