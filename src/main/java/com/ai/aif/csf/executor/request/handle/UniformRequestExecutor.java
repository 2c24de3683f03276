/*
 * Runs service calls locally. On the first request, the classes found by the configured scan are
 * searched for Service-annotated public methods, and each method is stored with an instance of its
 * class under the inner key of its code and version. syncExecute finds the entry, converts the
 * business parameters by name and invokes the method between the optional trace module's handle
 * and clear calls. Failures come back as error maps, not exceptions. asyncExecute hands the same
 * work to a lazily built fixed-size pool of daemon threads and sends the result through the
 * sender.
 */
package com.ai.aif.csf.executor.request.handle;

import com.ai.aif.csf.api.server.request.executor.IRequestExecutor;
import com.ai.aif.csf.api.server.request.executor.IResponseSender;
import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.annotation.Service;
import com.ai.aif.csf.common.constants.CsfConstants.ResponseFinalInfo;
import com.ai.aif.csf.common.constants.CsfConstants.ResultKey;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.exception.ExceptionResponse;
import com.ai.aif.csf.common.exception.adapter.ServerExceptionAdapter;
import com.ai.aif.csf.common.utils.ClassTools;
import com.ai.aif.csf.common.utils.CsfUtils;
import com.ai.aif.csf.config.server.discover.CfgCsfDiscover;
import com.ai.aif.csf.config.server.thread.CfgThreadPool;
import com.ai.aif.csf.configure.factory.XConfig;
import com.ai.aif.csf.module.ModuleManager;
import com.ai.aif.csf.module.trace.IXTraceModule;
import com.ai.aif.csf.scan.ResourceScanner;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 本地服务执行器: services are the @Service methods of the classes that the discover
 * configuration's scan finds.
 */
public class UniformRequestExecutor implements IRequestExecutor {

	/**
	 * Inner service key to {instance, method}, filled by the first call.
	 */
	private volatile Map<String, Object[]> services = null;

	private volatile ThreadPoolExecutor pool = null;

	@Override
	public Map syncExecute(UniformContext context) {
		String serviceCode = context.getServiceCode();
		try {
			CsfUtils.validateParams(serviceCode, context.getSystemParams(), context.getBusinessParams());
			// This is also where the first scan runs, so a scan failure is reported as this
			// request's error response.
			Object[] service = services().get(CsfUtils.getInnerServiceKey(serviceCode, context.getVersion()));
			if (service == null) {
				throw new CsfException(CsfError.SERVER_SERVICE_BASEINFO_EMPTY, new Object[] { serviceCode });
			}
			Method method = (Method) service[1];
			context.setImplInstance(service[0]);
			context.setMethod(method);
			context.setInParamInstances(inParams(method, context.getBusinessParams(), serviceCode));
			IXTraceModule trace = null;
			// ModuleManager signals a missing trace module with CsfException, which leaves trace
			// null and skips tracing.
			try {
				trace = ModuleManager.get(IXTraceModule.class);
			} catch (CsfException e) {
				// no trace module configured
			}
			if (trace != null) {
				trace.handleTrace(context.getSystemParams());
			}
			try {
				// clearTraceContext sits in finally, so the trace context is cleared whether the
				// method returns normally or throws.
				context.setResponse(method.invoke(service[0], context.getInParamInstances().toArray()));
			} catch (InvocationTargetException e) {
				// InvocationTargetException wraps an exception thrown by the service method
				// itself; reflection failures, such as a wrong argument type, fall to the outer
				// catch instead.
				return ServerExceptionAdapter.getInstance().constructExceptionResponse(e, service[0], serviceCode);
			} finally {
				if (trace != null) {
					trace.clearTraceContext();
				}
			}
			Map answer = new HashMap();
			answer.put(ResultKey.RESULT_CODE, ResponseFinalInfo.DEFAULT_SUCCESS_CODE);
			answer.put(ResultKey.RESPONSE, context.getResponse());
			return answer;
		} catch (Throwable e) {
			// Catching Throwable turns validation errors, missing services and scan failures alike
			// into a response map.
			return ExceptionResponse.constructExceptionResponse(e, serviceCode, context.getRequestId());
		}
	}

	@Override
	public void asyncExecute(final IResponseSender sender, final UniformContext context) {
		try {
			pool().execute(new Runnable() {
				@Override
				public void run() {
					sender.send(syncExecute(context));
				}
			});
		} catch (Throwable e) {
			// Reached when the pool cannot be built or rejects the task, for example when its
			// queue is full; the error map is then sent on the caller's thread.
			sender.send(ExceptionResponse.constructRejectedResponse(e, context.getServiceCode(), context.getRequestId()));
		}
	}

	/**
	 * Each parameter is taken by its name and converted to its declared type.
	 */
	private List<Object> inParams(Method method, Map businessParams, String serviceCode) throws CsfException {
		Parameter[] parameters = method.getParameters();
		// Example: a method with two parameters and a three-entry map fails with the numbers 3 and
		// 2 and the service code.
		if (businessParams.size() != parameters.length) {
			throw new CsfException(CsfError.INVALID_BUSI_PARAM_NUM,
					new Object[] { businessParams.size(), parameters.length, serviceCode });
		}
		List<Object> inParams = new ArrayList<Object>(parameters.length);
		for (Parameter parameter : parameters) {
			// Parameter.getName gives source names only for classes compiled with -parameters;
			// otherwise the names are arg0, arg1 and so on, and the map must use those keys.
			inParams.add(TypeUtils.cast(businessParams.get(parameter.getName()), parameter.getParameterizedType(),
					ParserConfig.getGlobalInstance()));
		}
		return inParams;
	}

	private Map<String, Object[]> services() throws Exception {
		// Volatile double-checked initialization runs the scan once it succeeds; if scan throws,
		// services stays null and the next call scans again.
		if (services == null) {
			synchronized (this) {
				if (services == null) {
					services = scan();
				}
			}
		}
		return services;
	}

	private Map<String, Object[]> scan() throws Exception {
		CfgCsfDiscover discover = XConfig.get(CfgCsfDiscover.class);
		Map<String, Object[]> found = new HashMap<String, Object[]>();
		for (String className : ResourceScanner.ScanHelper.scanClass(discover.root(), new String[] { discover.patten() })) {
			Class<?> clazz = ClassTools.loadClassWithExceptionInfo(className, CsfError.LOAD_SERVICE_IMPL_CLASS_ERROR);
			Object instance = null;
			for (Method method : clazz.getMethods()) {
				Service service = service(clazz, method);
				if (service == null) {
					continue;
				}
				// An instance is made only for classes with at least one service method, and all
				// of that class's methods share it.
				if (instance == null) {
					try {
						instance = clazz.newInstance();
					} catch (Exception e) {
						throw new CsfException(CsfError.INSTANCE_SERVICE_IMPL_CLASS_ERROR, new Object[] { className }, e);
					}
				}
				// A key already present is replaced, so the last method scanned for a given code
				// and version wins.
				found.put(CsfUtils.getInnerServiceKey(service.serviceCode(), service.version()), new Object[] { instance, method });
			}
		}
		return found;
	}

	/**
	 * The method's own @Service, else that of the interface method it implements.
	 */
	private Service service(Class<?> clazz, Method method) {
		Service service = method.getAnnotation(Service.class);
		// Only the interfaces the class declares directly are checked, in declaration order, and
		// the loop stops at the first one that yields an annotation.
		for (Class<?> iface : clazz.getInterfaces()) {
			if (service != null) {
				break;
			}
			try {
				service = iface.getMethod(method.getName(), method.getParameterTypes()).getAnnotation(Service.class);
			} catch (NoSuchMethodException e) {
				// not declared by this interface
			}
		}
		return service;
	}

	private ThreadPoolExecutor pool() {
		if (pool == null) {
			synchronized (this) {
				if (pool == null) {
					CfgThreadPool cfg = XConfig.get(CfgThreadPool.class);
					// Example: threadNum 4 and queueSize 100 keep exactly 4 threads and accept 104
					// tasks in flight; the default abort policy rejects the next one.
					int threadNum = Integer.parseInt(cfg.threadNum());
					pool = new ThreadPoolExecutor(threadNum, threadNum, 0L, TimeUnit.MILLISECONDS,
							new LinkedBlockingQueue<Runnable>(Integer.parseInt(cfg.queueSize())), new ThreadFactory() {
								@Override
								public Thread newThread(Runnable r) {
									Thread thread = new Thread(r, "csf-executor");
									// Daemon threads do not keep the JVM alive once the other
									// threads have ended.
									thread.setDaemon(true);
									return thread;
								}
							});
				}
			}
		}
		return pool;
	}
}
