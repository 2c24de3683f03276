/*
 * Groups string-coded enums, each pairing a constant with the text it is stored or configured as.
 * Most enums offer a static lookup that trims its input and compares it, ignoring case, against
 * each constant's text in turn, returning a fallback constant when nothing matches, so a null,
 * blank or misspelled value gives a fallback instead of throwing. ProtocolType and SerializeType
 * instead look up prebuilt maps keyed by lowercased text, and SerializeType also maps a byte id.
 * YesNo and ServiceExtendType have no UNKNOWN and fall back to NO and COMMON_SERVICE.
 */
package com.ai.aif.csf.common.category;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Category {
	/**
	 * 服务数据提取模型.
	 */
	public enum ServiceDataFetchMode {
		DB("db"), 
		REDIS("redis"), 
		UNKNOWN("unknown");

		private String type;
		
		public String getType() {
			return type;
		}
		
		/**
		 * Example: " Redis " trims to "Redis", which matches "redis" ignoring case and gives
		 * REDIS; null or "mysql" gives UNKNOWN.
		 */
		public static ServiceDataFetchMode mode(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if(StringUtils.equalsIgnoreCase(DB.getType(), trimmed)) {
				return DB;
			}
			if(StringUtils.equalsIgnoreCase(REDIS.getType(), trimmed)) {
				return REDIS;
			}
			
			return UNKNOWN;
		}
		
		private ServiceDataFetchMode(String type) {
			this.type = type;
		}
	}

	/**
	 * 服务扩展信息.
	 */
	public enum ServiceExtendInfoType {
		/**
		 * Only getType is offered, with no reverse lookup. FRONTEND_TIMEOUT's text is "cTime", not
		 * its constant name, so keys built from these constants must use getType.
		 */
		THROUGHPUT("throughput"), 
		FRONTEND_TIMEOUT("cTime"), 
		BACKEND_TIMEOUT("backend_timeout"),
		BANLACNE_POLICY("balance_policy"),
		ROUTE_TYPE("route_type");

		private String type;
		
		public String getType() {
			return type;
		}
		
		private ServiceExtendInfoType(String type) {
			this.type = type;
		}
	}
	
	
	/**
	 * CSF信息存储方式.
	 */
	public enum DataStoreStyle {
		ZOOKEEPER("zookeeper"), 
		DB("db"), UNKNOWN("unknown");

		private String type;
		
		public String getType() {
			return type;
		}
		
		private DataStoreStyle(String type) {
			this.type = type;
		}
		
		/**
		 * Same trim-then-ignore-case matching: "ZooKeeper" gives ZOOKEEPER, and anything other
		 * than zookeeper or db, null included, gives UNKNOWN.
		 */
		public static DataStoreStyle getDataStoreStyle(String type) {
			String trimmed = StringUtils.trim(type);
			if(StringUtils.equalsIgnoreCase(ZOOKEEPER.getType(), trimmed)) {
				return ZOOKEEPER;
			} else if(StringUtils.equalsIgnoreCase(DB.getType(), trimmed)) {
				return DB;
			} else {
				return UNKNOWN;
			}
		}
	}
	
	/**
	 * WebService请求数据格式.
	 */
	public enum WebServiceDataFormat {
		JSON("json"), XML("xml"), BYTES("bytes"), JAVABEAN("javabean"), UNKNOWN("unknown");
		
		private String type;
		
		private WebServiceDataFormat(String type) {
			this.type = type;
		}
		
		public String getType() {
			return this.type;
		}
		
		/**
		 * Checks JSON, XML, BYTES and JAVABEAN in that order; the texts differ, so the order does
		 * not change the result, and "unknown" itself falls through to UNKNOWN.
		 */
		public static WebServiceDataFormat getDataFormat(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if(StringUtils.equalsIgnoreCase(JSON.type, trimmed)) {
				return JSON;
			}
			if(StringUtils.equalsIgnoreCase(XML.type, trimmed)) {
				return XML;
			}
			if(StringUtils.equalsIgnoreCase(BYTES.type, trimmed)) {
				return BYTES;
			}
			if(StringUtils.equalsIgnoreCase(JAVABEAN.type, trimmed)) {
				return JAVABEAN;
			}
			
			return UNKNOWN;
		}
	}
	
	/**
	 * 条件类型
	 */
	public enum ConditionType {
		SERVICE_CODE("serviceCode"), CENTER_CODE("centerCode"), HOST("host"), SERVER_NAME("serverName"), EMPTY(""), UNKNOWN("unknown");

		private String type;

		private ConditionType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}
		
		/**
		 * EMPTY is never returned: an empty or null name matches none of the four checked texts
		 * and gives UNKNOWN.
		 */
		public static ConditionType getConditionType(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if(StringUtils.equalsIgnoreCase(SERVICE_CODE.type, trimmed)) {
				return SERVICE_CODE;
			}
			if(StringUtils.equalsIgnoreCase(CENTER_CODE.type, trimmed)) {
				return CENTER_CODE;
			}
			if(StringUtils.equalsIgnoreCase(HOST.type, trimmed)) {
				return HOST;
			}
			if(StringUtils.equalsIgnoreCase(SERVER_NAME.type, trimmed)) {
				return SERVER_NAME;
			}
			
			return UNKNOWN;
		}
	}
	
	/**
	 * 认证类型
	 */
	public enum AuthType {
		IP("ip"), OPERATOR("operator"), UNKNOWN("unknown");

		private String type;

		private AuthType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}
		
		/**
		 * "IP" or " ip " gives IP; anything else, including null, gives UNKNOWN.
		 */
		public static AuthType getAuthType(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if(StringUtils.equalsIgnoreCase(IP.type, trimmed)) {
				return IP;
			}
			if(StringUtils.equalsIgnoreCase(OPERATOR.type, trimmed)) {
				return OPERATOR;
			}
			
			return UNKNOWN;
		}
	}

	/**
	 * 操作类型.
	 */
	public enum OperatorType {
		EQUAL("="), NOT_EQUAL("!="), UNKNOWN("unknown");

		private String type;

		private OperatorType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}
		
		/**
		 * Matches the symbols = and != after trimming, so " != " gives NOT_EQUAL.
		 */
		public static OperatorType getOperatorType(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if(StringUtils.equalsIgnoreCase(EQUAL.type, trimmed)) {
				return EQUAL;
			}
			if(StringUtils.equalsIgnoreCase(NOT_EQUAL.type, trimmed)) {
				return NOT_EQUAL;
			}
			
			return UNKNOWN;
		}
	}

	/**
	 * 简单的 是否 枚举.
	 */
	public enum YesNo {
		YES(true), NO(false);

		private boolean value;

		private YesNo(boolean value) {
			this.value = value;
		}

		public boolean getValue() {
			return value;
		}
		
		/**
		 * Only "y" or "yes", in any case, count as YES; null, blank, "true" or "1" all give NO, so
		 * this lookup has no unknown result.
		 */
		public static YesNo getYesNo(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if (StringUtils.equalsIgnoreCase("y", trimmed) || StringUtils.equalsIgnoreCase("yes", trimmed)) {
				return YES;
			} else { 
				return NO;
			}
		}
		
		/**
		 * Example: getBooleanValue("Yes") returns true; getBooleanValue("no") and
		 * getBooleanValue(null) return false.
		 */
		public static boolean getBooleanValue(String s) {
			return getYesNo(s).value;
		}
	}

	public enum ParamType {
		IN("in"), OUT("out"), IN_AND_OUT("inout"), UNKNOWN("unknown");

		private String type;

		private ParamType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}
		
		/**
		 * IN_AND_OUT's text is "inout", so "in_and_out" gives UNKNOWN.
		 */
		public static ParamType getParamType(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if(StringUtils.equalsIgnoreCase(IN.type, trimmed)) {
				return IN;
			}
			if(StringUtils.equalsIgnoreCase(OUT.type, trimmed)) {
				return OUT;
			}
			if(StringUtils.equalsIgnoreCase(IN_AND_OUT.type, trimmed)) {
				return IN_AND_OUT;
			}
			
			return UNKNOWN;
		}
	}

	/**
	 * 服务类型.
	 */
	public enum ServiceType {
		CENTRAL("1"), // 中心
		COMPONENT("2"), // 组件
		CORE("3"), // 核心
		FUNCTION("4"), // 上层
		UNKNOWN("unknown");

		private String type;

		private ServiceType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}
		
		/**
		 * Matches the numeric code strings: "3" gives CORE, while the name "core" gives UNKNOWN.
		 */
		public static ServiceType getServiceType(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if(StringUtils.equalsIgnoreCase(CENTRAL.type, trimmed)) {
				return CENTRAL;
			}
			if(StringUtils.equalsIgnoreCase(COMPONENT.type, trimmed)) {
				return COMPONENT;
			}
			if(StringUtils.equalsIgnoreCase(CORE.type, trimmed)) {
				return CORE;
			}
			if(StringUtils.equalsIgnoreCase(FUNCTION.type, trimmed)) {
				return FUNCTION;
			}
			
			return UNKNOWN;
		}
	}

	/**
	 * 服务扩展类型.
	 */
	public enum ServiceExtendType {
		PROCESS_SERVICE("1"), // 流程服务
		COMMON_SERVICE("2"); // 公共服务

		private String type;

		private ServiceExtendType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}
		
		/**
		 * Only "1" picks PROCESS_SERVICE; every other value, null included, gives COMMON_SERVICE.
		 */
		public static ServiceExtendType getServiceExtendType(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if(StringUtils.equalsIgnoreCase(PROCESS_SERVICE.type, trimmed)) {
				return PROCESS_SERVICE;
			}
			
			return COMMON_SERVICE; 
		}
	}

	/**
	 * 可调用的服务实例调用方式.
	 */
	public enum InvokerType {
		LOCAL("local"), REMOTE("remote"), UNKNOWN("unknown");

		private String type;

		private InvokerType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}
		
		public static InvokerType getInvokerType(String typeName) {
			String trimmed = StringUtils.trim(typeName);
			if(StringUtils.equalsIgnoreCase(LOCAL.type, trimmed)) {
				return LOCAL;
			}
			if(StringUtils.equalsIgnoreCase(REMOTE.type, trimmed)) {
				return REMOTE;
			}
			
			return UNKNOWN;
		}
	}


	/**
	 * 支持的协议类型.
	 */
	public enum ProtocolType {
		REMOTE("remote"), 
		SOCKET("socket"), 
		HTTP("http"), 
		WEB_SERVICE("ws"),
		RESTFUL("restful"),
		LOCAL("local"),
		EJB("ejb"),
		GATEWAY("gateway"),
		UNKNOWN("unknown");

		private String protocolType;
		/**
		 * Filled in the static block, not the constructor, because enum constants are built before
		 * this static field is assigned. UNKNOWN is left out of the map, but a lookup of "unknown"
		 * still ends at UNKNOWN through the null check.
		 */
		private static Map<String, ProtocolType> innerMapping = new HashMap<String, ProtocolType>();
		
		static {
			innerMapping.put(StringUtils.lowerCase(REMOTE.getProtocolType()), REMOTE);
			innerMapping.put(StringUtils.lowerCase(SOCKET.getProtocolType()), SOCKET);
			innerMapping.put(StringUtils.lowerCase(HTTP.getProtocolType()), HTTP);
			innerMapping.put(StringUtils.lowerCase(WEB_SERVICE.getProtocolType()), WEB_SERVICE);
			innerMapping.put(StringUtils.lowerCase(RESTFUL.getProtocolType()), RESTFUL);
			innerMapping.put(StringUtils.lowerCase(GATEWAY.getProtocolType()), GATEWAY);
			innerMapping.put(StringUtils.lowerCase(EJB.getProtocolType()), EJB);
			innerMapping.put(StringUtils.lowerCase(LOCAL.getProtocolType()), LOCAL);
		}

		private ProtocolType(String protocolType) {
			this.protocolType = protocolType;
		}

		public String getProtocolType() {
			return protocolType;
		}

		public static ProtocolType getProtocolType(String protocolName) {
			String protocol = StringUtils.trim(protocolName);
			// Trims and then lowercases, so " HTTP " finds HTTP and "ws" finds WEB_SERVICE; null
			// stays null after both steps, the map misses it, and the result is UNKNOWN.
			ProtocolType rtn = innerMapping.get(StringUtils.lowerCase(protocol));
			if(rtn == null) {
				rtn = UNKNOWN;
			}

			return rtn;
		}
	}
	
	/**
	 * 序列化类型.
	 */
	public enum SerializeType {
		/**
		 * Each constant carries a byte id and a name; the two maps below are keyed by these, and
		 * UNKNOWN, id 0, is in neither map.
		 */
		XML((byte) 1, "xml"), 
		JSON((byte) 2, "json"),
		BINARY_JAVA((byte) 3, "binary_java"),
		BINARY_KRYO((byte) 4, "binary_kryo"),
		BINARY_FST((byte) 5, "binary_fst"),
		UNKNOWN((byte) 0, "unknown"); 
		private byte id;
		private String serializeType;
		/**
		 * Both maps are filled in the static block because the constants exist before these static
		 * fields are assigned.
		 */
		private static final Map<String, SerializeType> NAME_MAPPING = new HashMap<String, SerializeType>();
		private static final Map<Byte, SerializeType> ID_MAPPING = new HashMap<Byte, SerializeType>();
		
		static {
			NAME_MAPPING.put(StringUtils.lowerCase(XML.serializeType), XML);
			NAME_MAPPING.put(StringUtils.lowerCase(JSON.serializeType), JSON);
			NAME_MAPPING.put(StringUtils.lowerCase(BINARY_JAVA.serializeType), BINARY_JAVA);
			NAME_MAPPING.put(StringUtils.lowerCase(BINARY_KRYO.serializeType), BINARY_KRYO);
			NAME_MAPPING.put(StringUtils.lowerCase(BINARY_FST.serializeType), BINARY_FST);
			
			ID_MAPPING.put(XML.id, XML);
			ID_MAPPING.put(JSON.id, JSON);
			ID_MAPPING.put(BINARY_JAVA.id, BINARY_JAVA);
			ID_MAPPING.put(BINARY_KRYO.id, BINARY_KRYO);
			ID_MAPPING.put(BINARY_FST.id, BINARY_FST);
		}

		private SerializeType(byte id, String serializeType) {
			this.id = id;
			this.serializeType = serializeType;
		}

		public byte id() {
			return id;
		}

		public String getSerializeType() {
			return serializeType;
		}

		/**
		 * Example: " JSON " gives JSON; an unmatched name or null gives UNKNOWN.
		 */
		public static SerializeType getSerializeType(String serialize) {
			SerializeType rtn = NAME_MAPPING
					.get(StringUtils.lowerCase(StringUtils.trim(serialize)));
			if(rtn == null) {
				rtn = UNKNOWN;
			}
			
			return rtn;
		}
		
		/**
		 * The byte is boxed to look up ID_MAPPING: 3 gives BINARY_JAVA, while 0 or any id outside
		 * 1 to 5 gives UNKNOWN.
		 */
		public static SerializeType getSerializeType(byte id) {
			SerializeType rtn = ID_MAPPING.get(id);
			if(rtn == null) {
				rtn = UNKNOWN;
			}
			
			return rtn;
		}
	}
	
	/**
	 * 负载均衡类型.
	 */
	public enum LBSType {
		RANDOM("random"), 
		ROUND("round"), 
		HASH("hash"),
		LEAST_CONNECTON("least_connections"),
		/**
		 * The text is mixed case, but the lookup ignores case, so "weightedround" also matches.
		 */
		WEIGHTEDROUND("weightedRound"),
		USER_CONNECTON("user_connections"),
		UNKNOWN("unknown");
		private String lbsType;
		
		private LBSType(String lbsType) {
			this.lbsType = lbsType;
		}
		
		public String getLBSType() {
			return lbsType;
		}
		
		/**
		 * Checks in a different order from the declarations; the texts are distinct, so the order
		 * does not affect which constant is returned. Example: " least_connections " gives
		 * LEAST_CONNECTON.
		 */
		public static LBSType getLBSType(String value) {
			String trimmed = StringUtils.trim(value);
			if(StringUtils.equalsIgnoreCase(RANDOM.getLBSType(), trimmed)) {
				return RANDOM;
			}
			
			if(StringUtils.equalsIgnoreCase(ROUND.getLBSType(), trimmed)) {
				return ROUND;
			}
			
			if(StringUtils.equalsIgnoreCase(LEAST_CONNECTON.getLBSType(), trimmed)) {
				return LEAST_CONNECTON;
			}
			
			if(StringUtils.equalsIgnoreCase(WEIGHTEDROUND.getLBSType(), trimmed)) {
				return WEIGHTEDROUND;
			}
			
			if(StringUtils.equalsIgnoreCase(HASH.getLBSType(), trimmed)) {
				return HASH;
			}
			
			if(StringUtils.equalsIgnoreCase(USER_CONNECTON.getLBSType(), trimmed)) {
				return USER_CONNECTON;
			}
			
			return UNKNOWN;
		}
	}
}
