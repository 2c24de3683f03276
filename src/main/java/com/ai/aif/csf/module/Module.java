package com.ai.aif.csf.module;

/**
 * 模块管理器接口。
 * 定义模块的管理规范。
 *
 */
public interface Module {
	/**
	 * Spring模块绑定器。
	 */
	String SPRING_BINDER = "com.ai.aif.csf.module.spring.ModuleBinder";
	
	/**
	 * AppFrame模块绑定器。
	 */
	String APPFRAME_BINDER = "com.ai.aif.csf.module.appframe.ModuleBinder";
	
	/**
	 * Csf模块绑定器。
	 */
	String CSF_BINDER = "com.ai.aif.csf.module.ModuleBinder";
	
	/**
	 * 绑定类型枚举类。
	 *
	 */
	public static enum BinderType{
		/**
		 * Spring绑定器。
		 */
		SPRING,
		/**
		 * AppFrame绑定器。
		 */
		APPFRAME,
		/**
		 * Csf自有绑定器。
		 */
		CSF;
		
        /**
         * 判断绑定类型是否与给定名称相等（忽略大小写）。
         * @param type 绑定类型名称。
         * @return 是否相等。
         */
        public boolean equals(String type) {
            // Overload taking a String, not an override of Object.equals; compares the enum name
            // ignoring case, so "spring" matches SPRING and a null type gives false.
            return this.name().equalsIgnoreCase(type);
        }
		
		/**
		 * 构建绑定器实现类名。
		 * @param type 绑定类型。
		 * @return 绑定器实现类名
		 */
		public static String buildBinder(String type) {
		    // Any type that is neither spring nor appframe, including null or an unknown name,
		    // falls back to the Csf binder.
		    if(SPRING.equals(type)) {
		        return Module.SPRING_BINDER;
		    } else if (APPFRAME.equals(type)) {
		        return Module.APPFRAME_BINDER;
		    } else {
		        return Module.CSF_BINDER;
		    }
		}
	}
	
	/**
	 * 模块实例范围
	 *
	 */
	public static enum Scope{
		/**
		 * 单例模式
		 */
		SINGLE,

		/**
		 * 每次请求新实例模式
		 */
		REQUEST;
	}
}
