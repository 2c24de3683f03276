/*
 * Static helpers that work on class names. One tests whether a class is a primitive or lives under
 * java.lang or java.util. The other maps a VO interface type, or an array of one, to its bean
 * class by rewriting the name and loading the result.
 */
package com.ai.aif.csf.common.utils;

public class AppEngineUtils {

    private AppEngineUtils() {
    }

    public static boolean isJdkClass(Class clazz) {
        // These are prefix checks on the name, so they also match subpackages such as
        // java.util.concurrent. "[Ljava.lang" covers object arrays of java.lang types, such as
        // String[].
        if (clazz.getName().startsWith("java.lang")
                || clazz.getName().startsWith("[Ljava.lang")) return true;
        if (clazz.getName().startsWith("java.util")) return true;
        if(int.class==clazz) return true;
        if(long.class==clazz) return true;
        if(boolean.class==clazz) return true;
        if(double.class==clazz) return true;
        if(char.class==clazz) return true;
        if(float.class==clazz) return true;
        if(byte.class==clazz) return true;
        if(short.class==clazz) return true;
        return false;
    }

    public static Class getClassFormArr(Class<?> clazzs) throws ClassNotFoundException {
        String className = clazzs.getName();
        if (className.startsWith("[L")) {
            // Object array names have the form "[Lpkg.IName;". Dropping the first two characters
            // and the trailing ';' leaves the element class name.
            className = className.substring(2, className.length() - 1);
            return getVOClassFromIName(className);
        }
        return getVOClassFromIName(className);

    }

    private static Class getVOClassFromIName(String className) throws ClassNotFoundException {
        String voBeanClassName = null;
        if (StringUtils.contains(className, ".abo.vo.")) {
            // Example: a.abo.vo.interfaces.IUser becomes a.abo.vo.impl.UserBean. Other names use
            // the .vo.interfaces.I pattern. A name matching neither pattern still gets "Bean"
            // appended before loading.
            voBeanClassName = StringUtils.replace(className, ".abo.vo.interfaces.I", ".abo.vo.impl.") + "Bean";
        } else {
            voBeanClassName = StringUtils.replace(className, ".vo.interfaces.I", ".vo.impl.") + "Bean";
        }
        return Class.forName(voBeanClassName);

    }
}
