/*
 * Holds one bean per class key; autoConfigSingle fills it from auto-configuration classes and get
 * reads it back, returning null for an unknown type. The inner BeanFactory writes into the outer
 * bean map and starts module beans before it stores them. autoConfigSingle locks the context,
 * while registry locks the factory.
 */
package com.ai.aif.csf.configure.context;

import com.ai.aif.csf.configure.auto.annotation.ActiveProperties;
import com.ai.aif.csf.configure.auto.annotation.XBean;
import com.ai.aif.csf.configure.auto.annotation.XInject;
import com.ai.aif.csf.configure.auto.module.IXModule;
import com.ai.aif.csf.configure.factory.XConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Beans by type, filled by auto-configuration classes.
 */
public class XAppContext {
	private static final transient Logger LOG = LoggerFactory.getLogger(XAppContext.class);

	private final Map<Class<?>, Object> beans = new ConcurrentHashMap<Class<?>, Object>();
	private final Set<Class<?>> configured = new HashSet<Class<?>>();
	private final BeanFactory beanFactory = new BeanFactory();

	@SuppressWarnings("unchecked")
	public <T> T get(Class<T> type) {
		return (T) beans.get(type);
	}

	public BeanFactory beanFactory() {
		return beanFactory;
	}

	/**
	 * Runs once per class: when every interface of its ActiveProperties is active, injects the
	 * XInject fields and registers what each XBean method returns under its return type.
	 */
	public synchronized void autoConfigSingle(Class<?> configClass) throws Exception {
		// The class is recorded before the active check, so a class found inactive is not checked
		// again by later calls.
		if (!configured.add(configClass)) {
			return;
		}
		ActiveProperties properties = configClass.getAnnotation(ActiveProperties.class);
		// A class without ActiveProperties is always applied; the first inactive interface stops
		// the whole class.
		for (Class<?> property : properties == null ? new Class<?>[0] : properties.value()) {
			if (!XConfig.isActive(property)) {
				if (LOG.isDebugEnabled()) {
					LOG.debug("自动配置{}没有激活,配置{}不存在", configClass.getName(), property.getName());
				}
				return;
			}
		}
		Object config = configClass.newInstance();
		// Only fields declared on the class itself are injected; inherited XInject fields stay
		// unset.
		for (Field field : configClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(XInject.class)) {
				field.setAccessible(true);
				field.set(config, XConfig.get(field.getType()));
			}
		}
		// getMethods includes inherited public methods. Each XBean method is invoked with no
		// arguments, and a later bean with the same return type replaces an earlier one.
		for (Method method : configClass.getMethods()) {
			if (method.isAnnotationPresent(XBean.class)) {
				beanFactory.registry(method.getReturnType(), method.invoke(config));
			}
		}
	}

	public class BeanFactory {
		/**
		 * Identity-based, so an object registered under two types starts only once, whatever its
		 * equals does.
		 */
		private final Set<Object> started = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

		/**
		 * An IXModule is started once, before it is registered.
		 */
		public synchronized void registry(Class<?> type, Object bean) throws Exception {
			// If doStart throws, the bean is not stored and the exception reaches
			// autoConfigSingle's caller.
			if (bean instanceof IXModule && started.add(bean)) {
				((IXModule) bean).doStart();
			}
			beans.put(type, bean);
		}
	}
}
