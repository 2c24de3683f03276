/*
 * Standalone entry point: loads csf/csf.xml through Configure, then starts EntryApplication with
 * this class and blocks in waitToClose.
 */
package com.ai.aif.csf.boot;

import com.ai.aif.csf.configure.Configure;
import com.ai.aif.csf.configure.boot.EntryApplication;

/***
 * <p>
 * Description:上下文启动类<br>
 * 加载csf/csf.xml配置后通过{@code EntryApplication}启动, 并等待关闭<br>
 * <p/>
 * 
 */
public class CsfBooter {

	/***
	 * 启动类
	 */
	public static void main(String[] args) throws Throwable {
		Configure.build("csf/csf.xml");
		EntryApplication.run(CsfBooter.class).waitToClose();
	}

}
