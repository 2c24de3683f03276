/*
 * Static helpers for the service framework: a timestamp string, checks on call parameters, and
 * reflective creation of an implementation class checked against its interface. The internal key
 * helpers build keys of the form serviceCode_version and split them again at the last underscore;
 * getCenterCode takes the part after the last underscore.
 */
package com.ai.aif.csf.common.utils;

import com.ai.aif.csf.common.constants.CsfConstants;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.Date;
import java.util.Map;

/**
 * 微服务公共静态方法工具类
 *
 */
public class CsfUtils {

    private CsfUtils() {
    }

    /**
     * something like "yyyyMMdd_HHmmss"
     *
     * @return
     */
    public static String getTextDate() {
        return DateFormatterHolder.yyyyMMdd_HHmmss.get().format(new Date());
    }

    /**
     * Only serviceCode and sysParam are checked, in that order, and busiParam may be null. An
     * empty code fails with SERVICE_CODE_EMPTY before sysParam is looked at.
     */
    public static void validateParams(String serviceCode, Map sysParam, Map busiParam) throws CsfException {
        if (org.apache.commons.lang.StringUtils.isEmpty(serviceCode)) {
            throw new CsfException(CsfError.SERVICE_CODE_EMPTY);
        }
        if (sysParam == null) {
            throw new CsfException(CsfError.INVALID_SYS_PARAM);
        }
    }

    public static Object instanceObject(String implClassStr, Class interfaceClass) throws CsfException {
        Class implClass = null;
        try {
            implClass = ClassTools.loadClass(org.apache.commons.lang.StringUtils.trim(implClassStr));
        } catch (ClassNotFoundException e) {
            throw new CsfException(CsfError.CLASS_NOT_FOUND, new Object[]{implClassStr}, e);
        }
        // The interface check runs before instantiation, so a wrong class fails with
        // CLASS_NOT_IMPL_INTERFACE without any object being created.
        if (!interfaceClass.isAssignableFrom(implClass)) {
            throw new CsfException(CsfError.CLASS_NOT_IMPL_INTERFACE, new Object[]{implClassStr, interfaceClass.getName()});
        }
        try {
            // Needs an accessible no-argument constructor. Any failure, including an exception
            // thrown by the constructor itself, is wrapped as CLASS_INSTANCE_ERROR with the
            // original cause.
            return implClass.newInstance();
        } catch (Exception e) {
            throw new CsfException(CsfError.CLASS_INSTANCE_ERROR, new Object[]{implClassStr}, e);
        }
    }

    public static String getLineSeparator() {
        String sep = System.getProperty("line.separator");
        return (sep == null ? "\n" : sep);
    }

    /**
     * True only when ch occurs exactly once. For '_', "a_b" gives true and "a_b_c" returns false
     * at the second match; an empty or null string gives false.
     */
    public static boolean containsOnlyOne(String str, char ch) {
        if (org.apache.commons.lang.StringUtils.isEmpty(str)) {
            return false;
        }
        char[] ss = str.toCharArray();
        boolean found = false;
        for (char s : ss) {
            if (s == ch) {
                if (found) {
                    return false;
                }
                found = true;
            }
        }
        return found;
    }

    /**
     * 获取注入或者配置的版本值 <br>
     * 注入的优先级高于配置
     *
     * @param versionInfo 注入的值
     * @param serviceInfo 配置的值
     * @return
     */
    public static String getValue(String versionInfo, String serviceInfo) {
        // A blank injected value, including one that is only whitespace, falls back to the
        // configured value, which may itself be null.
        if (org.apache.commons.lang.StringUtils.isNotBlank(versionInfo)) {
            return versionInfo;
        }
        return serviceInfo;
    }

    /**
     * 根据服务标志和版本构建内部key<br/>
     * key格式：服务标志_版本
     *
     * @param serviceCode
     * @param version
     * @return
     */
    public static String getInnerServiceKey(String serviceCode, String version) {
        // An empty version is replaced by the default, so ("Order", "") gives "Order_" followed by
        // SERVICE_VERSION.
        if (StringUtils.isEmpty(version)) {
            version = CsfConstants.DefaultValue.SERVICE_VERSION;
        }
        return serviceCode + "_" + version;
    }

    public static String getVersionInnerKey(String innerKey) {
        // Splits at the last underscore, so codes that contain underscores survive:
        // "inuse_Order_1.0" gives "1.0". A key with no underscore gives lastIndexOf -1 and comes
        // back whole.
        return innerKey.substring(innerKey.lastIndexOf("_") + 1);
    }

    public static String getCodeInnerKey(String innerKey) {
        // Counterpart of getVersionInnerKey: "inuse_Order_1.0" gives "inuse_Order". A key with no
        // underscore makes substring(0, -1) throw StringIndexOutOfBoundsException.
        return innerKey.substring(0, innerKey.lastIndexOf("_"));
    }

    /**
     * 处理引入微服务服务名称，取最后一个"_"之后的部分 <br/>
     * eg. inuseDockerJt_Dispatch -> Dispatch<br/>
     * eg. Dispatch -> Dispatch
     *
     * @param mserviceCode
     * @return
     */
    public static String getCenterCode(String mserviceCode) {
        String ret = mserviceCode;
        // mserviceCode must not be null. A code without an underscore is returned unchanged.
        if (mserviceCode.indexOf("_") > -1) {
            ret = mserviceCode.substring(mserviceCode.lastIndexOf("_") + 1);
        }
        return ret;
    }
}
