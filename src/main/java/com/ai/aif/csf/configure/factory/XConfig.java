/*
 * Implements config interfaces as JDK proxies over XML that Configure reads. A top-level proxy is
 * cached per interface and, on every call, walks from its file's root along the dot-separated XNs
 * path. Proxies nested inside interface, List or Map results are bound to one fixed element. Each
 * getter's value comes from a JVM property, a child element, an attribute or a default, in that
 * order, and is then converted to the getter's return type.
 */
package com.ai.aif.csf.configure.factory;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.configure.Configure;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Typed configuration: one proxy per interface, reading the element that the interface's XNs
 * names in its XFile.
 */
public class XConfig {

	private static final ConcurrentHashMap<Class<?>, Object> PROXIES = new ConcurrentHashMap<Class<?>, Object>();

	private XConfig() {
	}

	public static <T> T get(Class<T> clazz) {
		Object proxy = PROXIES.get(clazz);
		if (proxy == null) {
			proxy = proxy(clazz, new Handler(clazz, null));
			// When two threads race here, both get the proxy that was stored first, and the other
			// one is dropped.
			Object old = PROXIES.putIfAbsent(clazz, proxy);
			proxy = old == null ? proxy : old;
		}
		return clazz.cast(proxy);
	}

	/**
	 * A config interface is active when its namespace element is present in its file.
	 */
	public static boolean isActive(Class<?> clazz) {
		// For a required file that is missing, element throws, so this throws instead of returning
		// false.
		return element(clazz) != null;
	}

	private static Object proxy(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	private static Element element(Class<?> clazz) {
		XFile file = clazz.getAnnotation(XFile.class);
		Element root;
		try {
			root = Configure.build(file.value());
		} catch (CsfException e) {
			// Only an optional file that is not found yields null; parse errors and missing
			// required files become IllegalStateException.
			if (!file.must() && CsfError.FILE_NOT_FOUND_ERROR.code().equals(e.getExceptionCode())) {
				return null;
			}
			throw new IllegalStateException(e.getMessage(), e);
		}
		// Example: "csf.server:main.pool" gives the steps csf, server:main and pool; empty
		// segments are dropped, and the value needs at least one step.
		String[] steps = StringUtils.split(clazz.getAnnotation(XNs.class).value(), ".");
		// DOM trees need not be thread-safe, and Configure hands the same parsed document to every
		// caller, so each walk locks that document.
		synchronized (root.getOwnerDocument()) {
			// The first step must name the root element itself; each later step picks the first
			// matching child, and a miss ends the walk with null.
			Element element = matches(root, steps[0]) ? root : null;
			for (int i = 1; i < steps.length && element != null; i++) {
				element = child(element, steps[i]);
			}
			return element;
		}
	}

	/**
	 * A step "Name:id" is an element Name whose attribute name is id.
	 */
	private static boolean matches(Element element, String step) {
		String tag = StringUtils.substringBefore(step, ":");
		// Example: the step "server:main" matches <server name="main">, while "server" matches any
		// server element by tag alone.
		return tag.equals(element.getTagName())
				&& (!step.contains(":") || StringUtils.substringAfter(step, ":").equals(element.getAttribute("name")));
	}

	private static Element child(Element parent, String step) {
		for (Element child : children(parent)) {
			if (matches(child, step)) {
				return child;
			}
		}
		return null;
	}

	private static List<Element> children(Element parent) {
		List<Element> children = new ArrayList<Element>();
		for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				children.add((Element) node);
			}
		}
		return children;
	}

	private static class Handler implements InvocationHandler {
		private final Class<?> type;
		private final Element element;

		/**
		 * A type is given for a top-level interface, whose element is looked up on each call; a
		 * nested proxy has its element fixed.
		 */
		Handler(Class<?> type, Element element) {
			this.type = type;
			this.element = element;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				// toString, equals and hashCode are answered by the handler object rather than
				// read from XML.
				return method.invoke(this, args);
			}
			Element current = type == null ? element : element(type);
			if (current == null) {
				// With no element, lists and maps come back empty, interfaces come back as proxies
				// over nothing, and scalars come from the JVM property or the default.
				return value(null, method);
			}
			synchronized (current.getOwnerDocument()) {
				return value(current, method);
			}
		}

		private Object value(Element current, Method method) {
			XNs ns = method.getAnnotation(XNs.class);
			String key = ns == null || ns.value().isEmpty() ? method.getName() : ns.value();
			Class<?> returnType = method.getReturnType();
			if (returnType == List.class || returnType == Map.class) {
				Type[] itemTypes = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments();
				// The return type must be parameterized, and its last type argument must be a
				// plain class; List<X> and Map<String, X> both give X.
				Class<?> itemType = (Class<?>) itemTypes[itemTypes.length - 1];
				List<Object> list = new ArrayList<Object>();
				Map<String, Object> map = new LinkedHashMap<String, Object>();
				// Items are the element children of the child named by the key: String items are
				// their trimmed text, and other types become nested proxies, each fixed on one
				// child.
				for (Element child : children(child(current, key))) {
					Object item = itemType == String.class ? StringUtils.trim(child.getTextContent())
							: proxy(itemType, new Handler(null, child));
					list.add(item);
					// Map keys come from each child's name attribute, which is empty when absent;
					// with a repeated name the map keeps the later item, while the list keeps
					// both.
					map.put(child.getAttribute("name"), item);
				}
				return returnType == List.class ? list : map;
			}
			if (returnType.isInterface()) {
				return proxy(returnType, new Handler(null, child(current, key)));
			}
			String text = null;
			// Example with darg csf.port and defaultVal 8080: -Dcsf.port=9000 gives 9000; without
			// it, <port>81</port> gives 81, then a port="82" attribute gives 82, and otherwise the
			// result is 8080.
			if (ns != null && !ns.darg().isEmpty()) {
				text = System.getProperty(ns.darg());
			}
			if (text == null && current != null) {
				Element child = child(current, key);
				if (child != null) {
					text = child.getTextContent();
				} else if (current.hasAttribute(key)) {
					text = current.getAttribute(key);
				}
			}
			if (text == null && ns != null && !ns.defaultVal().isEmpty()) {
				text = ns.defaultVal();
			}
			return convert(StringUtils.trim(text), returnType);
		}

		private static Object convert(String value, Class<?> type) {
			if (type == String.class) {
				return value;
			}
			if (StringUtils.isEmpty(value)) {
				// Missing text gives 0, 0L or false for primitives and null for wrapper types.
				return type == int.class ? Integer.valueOf(0)
						: type == long.class ? Long.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
			}
			if (type == int.class || type == Integer.class) {
				return Integer.valueOf(value);
			}
			if (type == long.class || type == Long.class) {
				return Long.valueOf(value);
			}
			// Every type not matched above is parsed as a Boolean, which is true only for "true"
			// in any letter case.
			return Boolean.valueOf(value);
		}
	}
}
