/*
 * Collects the string keys, resource paths and default values that the csf code shares, as
 * constant fields grouped in nested interfaces with no methods, so nothing here runs or holds
 * mutable state. Each field of an interface is implicitly public, static and final. Those of
 * primitive or String type set from literals are compile-time constants that the Java compiler
 * copies into each class that reads them, so a changed value only reaches callers once they are
 * recompiled. The ConfigXml paths are the ones CsfConfigParserProxy passes to its getCsf lookup,
 * which trims each path before using it as the cache key.
 */
package com.ai.aif.csf.common.constants;

/**
 * 检索引用本类,可查看常量的相关类的信息.<br>
 */
public interface CsfConstants {
	/**
	 * csf默认字符串
	 * 
	 */
	public interface DefaultKeys {
		String DEFAULT_CLUSTER = "defaultCluster";
		String DEFAULT_TENANT = "centers";
	}
	public interface UrlKeys {
		/**
		 * The field name is in lower camel case, unlike its neighbours, so references must spell
		 * it networkSegment exactly.
		 */
		String networkSegment = "networkSegment";
		String PROTOCOL = "protocol";
		String SERVER_NMAE = "serverName";
	}
	public interface TenantKeys {
		String TENANT = "tenant";
	}
	public interface ExecutePolicy {
		/**
		 * Each policy value is spelled exactly like its field name, including the capital first
		 * letter.
		 */
		String Failover = "Failover";
		String Failfast = "Failfast";
		String Failcache = "Failcache";
		String Failback = "Failback";
	}
	
	public interface ServiceInvokerMode {
		/**
		 * The values are upper case, so a mode string must be "DEV" or "CLUSTER" in that case to
		 * equal either constant under String.equals.
		 */
		String RUNTIME_DEV="DEV";
		String RUNTIME_CLUSTER="CLUSTER";
	}
	public interface MetaFileInvoker{
		String METHOD_NAME="doInvoke";
	}
	
	public interface SipServicePrefix{
		String SIP_PREFIX="sip_";
	}
	
	public interface InnerProcessServiceKey{
		String PARAMETERS="parameters";
		String TEMPLATE_TAG="templateTag";
	}
	public interface CsfCache{
		/**
		 * A resource path in the same csf/ folder as the ConfigXml files, though ConfigXml itself
		 * does not list it.
		 */
		String CACHE_FILE_PATH="csf/csf.cache.xml";
		String SERVICE_CACHE_CHANGE_GROUP="serviceInfo";
	}
	
	/**
	 * 线程池相关默认常量
	 */
	public interface ServerThreadPool{
		/**
		 * An int literal, so callers get the number 1000 inlined with no parsing.
		 */
		int DEFAULT_QUEUE_LENGTH=1000;
	}
	public interface ResponseFinalInfo{
		/**
		 * The success code is the String "0", not an int, so a numeric code must be converted
		 * before it is compared with it.
		 */
		String DEFAULT_SUCCESS_CODE="0";
		String DEFAULT_SUCCESS_MSG="success";
	}
	public interface ResultKey{
		String RESULT_CODE="resultCode";
		String RESPONSE="response";
		String RETURNED_USERINFO="returnedUserInfo";
		String RETURNED_CONTEXT="returnedContext";
		String EXCEPTION_MESSAGE="exceptionMessage";
		String EXCEPTION_STACK="exceptionStack";
		String BUSINESS_EXCEPTION="businessException";
		
		String PROCESS_NAME="processName";
		String DATE="date";
		String SERVER_CODE="serviceCode";
		String REQUEST_ID="requestId";
		
		
	}
	
	/**
	 * SERIAL and TYPE hold the same strings, "SERIAL_ID" and "TYPE_ID", as the matching fields of
	 * SocketRequestKey, so requests and responses use identical field names; editing one group
	 * alone makes them differ.
	 */
	public interface SocketResponseKey{
		String CODE="CODE";
		String RESULT="RESULT";
		String SERIAL="SERIAL_ID";
		String TYPE="TYPE_ID";
	}
	
	public interface SocketRequestKey{
		String SERIAL="SERIAL_ID";
		String TYPE="TYPE_ID";
		String BODY="BODY";
	}
	
	public interface SocketMessageType{
		/**
		 * The message type is a String of digits, not a number, so "1001" must be compared as
		 * text.
		 */
		String SERVICE_INVOKE="1001";
	}
	public interface CommonRequestKey{
		String SERVICE_CODE="serviceCode";
		String SERVICE_VERSION="serviceVersion";
		String SYS_PARAMS="sysParams";
		String BUSI_PARAMS="busiParams";
	}
	
	public interface InvokeResult{
		/**
		 * Single-letter flags, distinct from the TureOrFalse words and from the ResponseFinalInfo
		 * success code "0".
		 */
		String SUCCESS="T";
		String FAIL="F";
	}
	
	/**
	 * Support web service data format
	 */
	public interface WsDataFormat{
		String JSON = "json";
		String XML = "xml";
		String JAVABEAN = "javabean";
		String BYTES = "bytes";
	}
	
	/**
	 * 开发模式相关常量
	 */
	public interface DevelopPropKeys{
		String DEVELOP_SERVICEINFO_CONSTRUCTOR="csf.develop.serviceinfo.constructor";
		String DEVELOP_PATTERN="csf.develop.pattern";
	}
	
	
	/**
	 * client连接池相关属性key值
	 * 
	 */
	public interface HttpClientPropKeys{
		String MAX_CONN_PER_ROUTE="max.conn.per.route";
		String MAX_CONN_TOTAL="max.conn.total";
		String EVICT_IDLE_CONN_PERIOD="evict.idle.conn.period";
		String KEEP_ALIVE="keepalive.enable";
	}
	
	public interface ServerThreadpoolPropKeys{
		String THREADPOOL_THREAD_NUM="threadpool.thread.num";
		String THREADPOOL_QUEUE_LENGHT="threadpool.queue.length";
	}
	/**
	 * 服务端的配置属性key
	 * 
	 */
	public interface ServerPropKeys{
		
		/**
		 * Not every key in this group carries the csf. prefix; META_XML_FETCH_MODE, for example,
		 * is "meta.xml.fetch.mode", so code must use the constants rather than build names from a
		 * shared prefix.
		 */
		String NEED_UPLOAD_CONNECTION_NUM = "csf.need.upload.connection.num";
		String PARAMS_MAPPING_FILTER="csf.params.mapping.filter";
		String LOCAL_CUSTOM_FILTERS="csf.local.custom.filters";
		String REMOTE_CUSTOM_FILTERS="csf.remote.custom.filters";
		String REMOTE_AFTER_CUSTOM_FILTERS="csf.remote.after.custom.filters";
		
		/**
		 * 服务端默认超时时间
		 */
		String CSF_SERVER_DEFAULT_TIMEOUT="csf.server.default.timeout";
		
		String META_XML_FETCH_MODE="meta.xml.fetch.mode";
		/**
		 * 服务数据版本拉取模式
		 */
		String SERVICE_DATA_FETCH_MODE="service.data.fetch.mode";
		String SERVER_LOG_COLLECTION_EXTEND="server.log.collection.extend";

		/**
		 * 服务端首次调用是否通过新线程执行
		 */
		String FIRST_LOCAL_INVOKE_NEED_NEW_THREAD="first.local.invoke.need.new.thread";
		
		/**
		 * 预提交参数等待配置
		 */
		String COMMITTING_WAIT_TIMEOUT = "committing.wait.timeout";
		/**
		 * 服务拉取方式
		 * 
		 */
		String CSF_SERVICE_FETCHER="csf.service.fetcher";
		
		/**
		 * 配置服务提供者权重
		 */
		String CSF_HOST_WEIGHT = "csf.host.weight";
		
		/**
		 * 配置服务提供者注册host
		 */
		String CSF_HOST_IP = "csf.host.ip";
		
		/**
		 * 配置服务提供者注册port
		 */
		String CSF_HOST_PORT = "csf.host.port";
	}
	
	/**
	 * A key's value need not mirror its field name: CSF_CLIENT_REGISTRY_ENABLE maps to
	 * "csf.registry.enable" with no client segment, so configuration must use the string values
	 * shown, not names derived from the fields.
	 */
	public interface ClientPropKeys {
		/**
		 * 重试策略
		 */
		String CSF_RETRY_POLICY="csf.retry.policy";
		
		/**
		 * 客户端服务信息获取方式
		 * 
		 */
		String CSF_CLIENT_SERVICEINFO_FETCHER="csf.client.serviceinfo.fetcher";
		
		/**
		 * 异常数据处理fetcher
		 * 
		 */
		String CSF_CLIENT_EXCEPTION_HANDLER="csf.client.exception.handler";
		/**
		 * 客户端服务拓展信息
		 * 
		 */
		String CSF_CLIENT_EXTEND="csf.client.extend";
		/**
		 * client是否通过直连方式去连接服务提供者
		 * 
		 */
		String CSF_CLIENT_DIRECT="csf.clent.direct.check.flag";
		
		/**
		 * 客户端默认连接超时时间
		 */
		String CSF_CLIENT_DEFAULT_CONN_TIMEOUT="csf.client.default.connection.timeout";
		
		/**
		 * 客户端默认传输超时时间
		 */
		String CSF_CLIENT_DEFAULT_SOCKET_TIMEOUT="csf.client.default.socket.timeout";
		/**
		 * 客户端参数拓展提供，同服务端
		 */
		String CSF_CLIENT_LOG_COLLECTION_EXTEND="csf.client.log.collection.extend";

		/**
		 * MurmurHash负载均衡开关
		 */
		String CSF_MURHASH_ENABLE = "csf.murhash.enable";

		/**
		 * 触发MurmurHash算法负载均衡的服务ip数量
		 */
		String CSF_MURHASH_ENABLE_THRESHOLD = "csf.murhash.enable.threshold";

		/**
		 * 当使用MurmurHash算法负载均衡时，选择一定数量的服务提供者，按照权重进行URI哈希映射
		 */
		String CSF_MURHASH_COPY_SIZE = "csf.murhash.copy.size";

		/**
		 * 配置服务提供者调整获取的数量
		 */
		String CSF_MURHASH_FETCH_SIZE = "csf.murhash.fetch.size";

		/**
		 * 配置负载均衡算法
		 */
		String CSF_HOST_LBS = "csf.host.lbs";
		
		/**
		 * 是否使用socket替代remote
		 */
		String CSF_REPLACE_REMOTE_WITH_SOCKET = "csf.replace.remote.with.socket";
		
		/**
		 * 客户端stub配置
		 */
		 String CSF_CLIENT_STUB = "csf.client.stub";
		 
		 /**
		  * csf注册是否使能
		  */
		String CSF_CLIENT_REGISTRY_ENABLE = "csf.registry.enable";
	}
	
	/**
	 * 熔断器的配置属性Key
	 */
	public interface CircuitBreaker{
		/**
		 * Each key is followed by its typed default: booleans for the enable switches and ints for
		 * the thresholds, window and volume, so a caller can fall back without parsing a string.
		 */
		String CB_ENABLE = "circuitbreaker.enable";
		boolean DEFAULT_CB_ENABLE = true;
		
		String CB_HOST_ERROR_THRESHOLD = "circuitbreaker.host.error.threshold.percentage";
		/**
		 * The host threshold default is 100 and the service one 90; the key names mark both as
		 * percentages.
		 */
		int DEFAULT_CB_HOST_ERROR_THRESHOLD = 100;
		
		String CB_SERVICE_ERROR_THRESHOLD = "circuitbreaker.service.error.threshold.percentage";
		int DEFAULT_CB_SERVICE_ERROR_THRESHOLD = 90;
		
		String CB_STATISTICS_WINDOW = "circuitbreaker.statistics.window";
		int DEFAULT_CB_STATISTICS_WINDOW = 60000;
		
		String CB_REQUEST_VOLUME_THRESHOLD = "circuitbreaker.request.volume.threshold";
		int DEFAULT_CB_REQUEST_VOLUME_THRESHOLD = 20;
		
		String CB_THREAD_ISOLATION_ENABLE = "circuitbreaker.thread.isolation.enable";
		boolean DEFAULT_CB_THREAD_ISOLATION_ENABLE = false;
	}
	
	
	/**
	 * 服务端客户端都需要的公共属性配置key值
	 * 
	 */
	public interface CommonPorpKeys {
		/**
		 * 不用返回到客户端的异常
		 */
		String CSF_NO_WRAPPER_EXCEPTIONS="csf.no.wrapper.exceptions";
		/**
		 * 对象构建 builder定制化
		 */
		String CSF_OBJECT_BUILD_IMPL="csf.object.build.impl";
		String CSF_INTEGRATED_CENTERS="csf.integrated.centers";
		/**
		 * 预热模块可扩展接口
		 */
		String CSF_WARM_INTERCEPTOR="warm.interceptor";
		/**
		 * 预热上限
		 */
		String CSF_WARM_UPPER="warm.upper";
		
		/**
		 * 安全停止超时参数
		 */
		String SAFE_SHUTDOWN_TIMEOUT="safe.shutdown.timeout";
		/**
		 * 安全停止的自定义拦截器接口
		 */
		String SAFE_SHUTDOWN_CUSTOM="safe.shutdown.custom";
		
		/**
		 * kryo注册类使程序能够更高效的序列化
		 */
		String CSF_KRYO_REGISTERED="kryo.reigster.classes";
		/**
		 * 配置是否开启监控内容
		 */
		String MONITOR_TURNED_ON="turn.on.monitor";
		
		/**
		 * 文件流传输
		 */
		String DATA_STREAM_INTERNAL="data.stream.internal";
		
		/**
		 * This key, "csf.serialize.type", differs from ClientServiceKeys.SERIALIZE_TYPE,
		 * "serialize_type", so neither can be read in place of the other.
		 */
		String CSF_SERIALIZE_TYPE = "csf.serialize.type";
	}
	public interface ConfigXml {
		/**
		 * The paths are relative, with no leading slash, and all six sit under csf/;
		 * CsfConfigParserProxy uses each as the key of its LazyLoadCacheMap, whose loader trims it
		 * again and hands it to CsfConfigParser.getInstance.
		 */
		String CSF_XML="csf/csf.xml";
		/**
		 * develop模式下的配置文件
		 */
		String CSF_DEVELOP_XML="csf/csf.develop.xml";
		/**
		 * httpClient相关配置
		 */
		String CSF_HTTP_CLIENT_XML="csf/csf.http.client.xml";
		/**
		 * httpServer相关配置
		 */
		String CSF_HTTP_SERVER_XML="csf/csf.http.server.xml";
		/**
		 * remoteClient相关配置
		 */
		String CSF_REMOTE_CLIENT_XML="csf/csf.remote.client.xml";
		/**
		 * socket相关配置
		 */
		String CSF_SOCKET_XML="csf/csf.socket.xml";
	}
	// 中间件配置相关常量
	public interface CentersConfig {
		/**
		 * 中间件强制远程调用标识
		 */
		String FORCE_REMOTE_INVOKE = "force@remote";
	}

	/**
	 * 分隔符
	 * 
	 */
	public interface Separators {
		/**
		 * SEMICOLON and COLON equal the same-named fields of Symbol, so either group yields the
		 * same strings.
		 */
		String SEMICOLON = ";";
		String COLON = ":";
		String SLASH = "/";
	}

	/**
	 * 内部服务调用类型
	 * 
	 */
	public interface ServiceInvokeType {
		/**
		 * The field names are lower case, matching their values.
		 */
		String spring = "spring";
		String csf = "csf";
	}

	public interface ServiceExtendInfoKeys {
		String THROUGHPUT = "throughput";
		/**
		 * FRONTEND_TIMEOUT shares the value "cTime" with ClientServiceKeys.FRONTEND_TIMEOUT and
		 * CLIENT_TIMEOUT, so all three name one key.
		 */
		String FRONTEND_TIMEOUT = "cTime";
		String BACKEND_TIMEOUT = "backend_timeout";
		
		/**
		 * Equal to ClientServiceKeys.BALANCE_POLICY, both being "balance_policy".
		 */
		String BANLACNE_POLICY = "balance_policy";
		String ROUTE_TYPE = "route_type";
		String SERVICE_TPS = "service_tps";
		String THREAD_LIMIT_PERCENT = "thread_limit_policy";
	}

	/**
	 * csf上下文相关key
	 * 
	 */
	public interface ContextUserInfoKeys {
		/**
		 * Keys mix upper camel case and capitals, as in "ID" and "LogID", so lookups must match
		 * them exactly.
		 */
		String ALLOW_CH_PASSWORD="AllowChPassword";
		String CODE="Code";
		String DOMAIN_ID="DomainId";
		String ID="ID";
		String IP="IP";
		String LOG_ID="LogID";
		String LOGIN_TIME="LoginTime";
		String MULTI_LOGIN="MultiLogin";
		String NAME="Name";
		String ORD_ID="OrgId";
		String ORD_NAME="OrgName";
		String SERIAL_ID="SerialID";
		String SESSION_ID="SessionID";
		String ATTRS="Attrs";	
	}
	
	/**
	 * 系统级参数key(G平台)
	 */
	public interface SystemParamKeys{
		// 请求调用者信息
		String OPERATOR ="operator";
		// 请求上下文用户信息
		String USERINFO ="userInfo";
		// 返回参数中的用户信息
		String USERINFO_RETURN ="userInfoReturn";
		// 返回参数中的上下文
		String CONTEXT_RETURN ="contextReturn";
		// CSF 内部管理信息
		String UNIFORM_LOG ="log";
		// 开发模式接口key(本地调用中构建对象所需的构造条件)
		String DEVELOP_INFO = "developInfo";
		// 请求唯一id
		String UUID = "uuid";
		
		// 请求是否已经超时
		String TIMEOUT_BY_CLIENT = "timeoutByClient";
		// 本地接口调用是否需要新线程执行的标识,仅调用方可设置
		String LOCAL_FORCE_NEW_THREAD="localForceNewThread";
		// 第一次请求标识
		String FIRST_REQUEST_FLAG = "firstRequest";
		
		// 客户端应用名
		String APP_NAME  = "csf.app.name";
		// 客户端应用ip
		String APP_IP  = "csf.app.ip";
		
	}
	
	public interface RetryPolicies{
		String RETRY_N_TIMES = "RetryNTimes";
	}
	
	public interface Platform{
		String PUBINFO= "PubInfo";
		String INTERFACE_ID="InterfaceId";
		String BUSI_CODE="BusiCode";
	}
	public interface DefaultValue{
		/**
		 * A String, not a number, so "1.0" and "1" count as different versions when compared as
		 * text.
		 */
		String SERVICE_VERSION = "1.0";
	}
	
	public interface ClientServiceKeys{
		String BALANCE_POLICY = "balance_policy";
		String BALANCE_DETAIL = "blance_detail";
		String CENTER_CODE = "center_code";
		String PROTOCOL = "protocol";
		String FRONTEND_TIMEOUT = "cTime";
		/**
		 * CLIENT_TIMEOUT and FRONTEND_TIMEOUT are two names for the same key "cTime";
		 * SERVER_TIMEOUT is the separate key "sTime".
		 */
		String CLIENT_TIMEOUT = "cTime";
		String SERVER_TIMEOUT = "sTime";
		String SIGNATURE = "signature";
		String SERIALIZE_TYPE = "serialize_type";
		String DEGRADE_STATUS = "degrade_status";
		
		/**
		 * 降级反馈逻辑
		 */
		String DEGRADE_CALLBACK = "degrade_callback";
		String SERVICE_EXTEND_TYPE = "service_extend_type";
		/**
		 * 熔断器集成, 服务开关标识, 用于标识服务是否启用熔断器功能
		 */
		String CIRCUIT_BREAKER_CONFIG = "cBreaker";
		/**
		 * 服务配置key, 指定当前服务信息的构造方式
		 */
		String SERVICEINFO_CONSTRUCTOR = "serviceinfo_constructor";
		
		/**
		 * 服务版本信息
		 */
		String SERVICE_VERSION = "service_version";
		/**
		 * 服务降级信息
		 */
		String DEGRADE = "degrade";
		/**
		 * 该服务所属租户
		 */
		String OWNER_TENANT = "ownerTenant";
		/**
		 * 该服务订阅者
		 */
		String SUBCRIBER_TENANT = "subcriberTenant";
		
		/**
		 * 服务路由信息
		 */
		String ROUTE = "route";
	}
	
	/**
	 * 请求参数相关key
	 */
	public interface RequestParamKeys{
		
		/**
		 * Holds "request", the same value as SingleParamRequestKey.REQUEST_KEY.
		 */
		String BUSI_KEY = "request";
	}
	
	public interface TransformKeys{
		String SERIALIZE_HEAD = "serialize";
	}
	
	public interface TextEncoding{
		/**
		 * A lower-case charset name; Java charset lookup ignores case, so "utf-8" resolves to
		 * UTF-8.
		 */
		String UTF_8="utf-8";
	}
	public interface EndPoints{
		/**
		 * zipkin client端
		 */
		String CLIENT= "Csf Client";
		/**
		 * zipkin server端
		 */
		String SERVER= "Csf Server";
	}
	public interface ClientExtends {
		/**
		 * 跨域标示
		 */
		String CROSS= "cross";
	}
	
	public interface SingleParamRequestKey{
		String REQUEST_KEY = "request";
		String VAR_REQUET_KEY = "var_request";
		String JSON_REQUET_KEY="json_request";
	}
	
	public interface SystemState{
		/**
		 * 状态key
		 */
		String STATE = "system.state";
		/**
		 * 正在启动
		 */
		String STARTING = "starting";
		/**
		 * STATE is the key and these fields are the string values it may hold; NOT_BYSY carries
		 * "normal", the value paired with BUSY.
		 */
		String STARTED = "started";
		String STOPPING = "stopping";
		String STOPPED = "stopped";
		/**
		 * 正忙,不可接纳新连接
		 */
		String BUSY = "busy";
		String NOT_BYSY = "normal";
	}
	
	public interface SafeShutdownAction{
		String ACTION_KEY = "action";
		String ACTION_STOP ="stop";
		String SEPERATOR=":";
		/**
		 * STOP_SUCCESS is ACTION_STOP, SEPERATOR and "success" joined, "stop" + ":" + "success"
		 * giving "stop:success", and STOP_FAIL follows the same form; both are literals, so
		 * changing ACTION_STOP or SEPERATOR leaves them unchanged unless edited too.
		 */
		String STOP_SUCCESS = "stop:success";
		/**
		 * 安全停止超时或异常退出
		 */
		String STOP_FAIL = "stop:fail";
		String ACTION_QUERY = "query";
	}
	public interface Timeout{
		/**
		 * 前后端超时增量
		 */
		int FRONTEND_INCREASMENT = 1000;
	}
	
	public interface Symbol{
		String COLON=":";
		String GREATER_THAN=">";
		String COMMA=",";
		String BLANK_SPACE=" ";
		String CONNECT="-";
		String UNDERLINE="_";
		String SEMICOLON=";";
		
		/**
		 * The same dash as CONNECT, as a char for calls that take one, such as
		 * String.indexOf(int).
		 */
		char CH_CONNECT = '-';
	}
	
	public interface InnerService{
		// CSF 内部服务通用 Code
		 String SERVICE_CODE = "csf_inner_service";
		 // CSF 内部服务默认超时时间
		 long DEFAULT_FRONT_TIMEOUT = 5000;
	}
	public interface TureOrFalse{
		/**
		 * Lower-case words equal to what Boolean.toString returns, so String.valueOf(true) equals
		 * TRUE.
		 */
		String TRUE = "true";
		String FALSE = "false";
	}
	
	public interface HeartBeatConstants{
		/**
		 * A long, 30000, unlike the int scan intervals in ScanThreadInternal.
		 */
		long DEFAULT_INTERNAL = 30000;
	}
	
	public interface RegisterConstants{
		String SUFFIX = "&zzseq=csf";
		String MONITOR_PORT = "monitorPort";
		String HOSTWEIGHT = "hostWeight";
	}
	
	public interface DegradeConstants{
		String DEGRADED="U";
	}
	
	public interface ScanThreadInternal{
		/**
		 * 客户端线程扫描工作间隔(单位:s)
		 */
		 int CLIENT = 30;
		 /**
		  * 服务端线程扫描工作间隔(单位:s)
		  */
		 int SERVER = 30;
	}
	
	public interface Host{
		/**
		 * docker jvm 启动参数
		 */
		String JVM_SERVER_IP = "server.ip";
		/**
		 * The JVM property names and the environment variable names are separate keys: "server.ip"
		 * versus "CSF_APP_SERVER_IP", and "server.port" versus "CSF_APP_SERVER_PORT".
		 */
		String ENV_SERVER_IP = "CSF_APP_SERVER_IP";
		String ENV_SERVER_PORT = "CSF_APP_SERVER_PORT";
		String JVM_SERVER_PORT = "server.port";
		String CSF_SERVER_PORT = "csf.server.port";
		String JVM_DOCKER_PORT = "csf.app.server.docker.port";
		String JVM_SPARK_PORT = "SPARK_PORT";
		
		/**
		 * 网段定制
		 */
		String JVM_NETWORK_SEGMENT = "network.segment";
		String JVM_NETWORK_SEGMENT_MARK = "network.segment.mark";
		/**
		 * 默认端口
		 */
		String MONITOR_DEFAULT_PORT = "37777";
		/**
		 * The default ports are Strings, "37777" for monitoring and "39999" for the server, so a
		 * caller parses them; Integer.parseInt("39999") gives 39999, inside the 0 to 65535 port
		 * range.
		 */
		String SERVER_DEFAULT_PORT = "39999";
		/**
		 * 协议
		 */
		String JVM_SERVER_PROTOCOL = "server.protocol";
		String SERVER_DEFAULT_PROTOCOL = "socket";
	}

	public interface Protocol{
		/**
		 * "csf.protocol" is a different key from Host.JVM_SERVER_PROTOCOL, "server.protocol", so
		 * the two are read separately.
		 */
		String Key = "csf.protocol";
	}
}
