/*
 * Holds the classes that a Kryo instance registers up front. There are two lists: a fixed list of
 * JDK types, built fresh on each call to systemRegistered, and a custom list read once from the
 * CfgSerializeKryo configuration. getInstance creates the single instance lazily with
 * double-checked locking and runs init before publishing it, so every caller sees the custom list
 * fully loaded. If any configured class name fails to load, the whole custom list is emptied
 * rather than kept partial.
 */
package com.ai.aif.csf.common.serializer.binary.kryo;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.ClassTools;
import com.ai.aif.csf.config.common.serialize.CfgSerializeKryo;
import com.ai.aif.csf.configure.factory.XConfig;

import java.net.URI;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 加载自定义KRYO类对象预注册类
 *
 */
public class KryoRegisteredClasses {

    private static final transient Log LOGGER = LogFactory.getLog(KryoRegisteredClasses.class);

    /**
     * volatile so that the assignment at the end of getInstance publishes a fully initialised
     * instance to threads that read it without taking the lock.
     */
    private static volatile KryoRegisteredClasses INSTANCE = null;

    private static final Object LOCKER = new Object();

    private KryoRegisteredClasses() {
    }

    /**
     * Filled only by init, before the instance becomes visible. customRegistered hands out this
     * same list.
     */
    private final List<Class> customClasses = new ArrayList<Class>();

    public static KryoRegisteredClasses getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCKER) {
                if (INSTANCE == null) {
                    // Built and initialised in a local variable first. INSTANCE is assigned only
                    // after init finishes, so a second thread never sees a half-loaded custom
                    // list.
                    KryoRegisteredClasses t = new KryoRegisteredClasses();
                    t.init();
                    INSTANCE = t;
                }
            }
        }
        return INSTANCE;
    }

    private void init() {
        try {
            CfgSerializeKryo cfgSerializeKryo = XConfig.get(CfgSerializeKryo.class);
            List<String> customs = cfgSerializeKryo.kryoRegisteredClasses();
            // With no configured names the custom list simply stays empty, and no error is logged.
            if (customs == null || customs.isEmpty()) {
                return;
            }
            for (String s : customs) {
                // Each name is trimmed before loading, so " com.x.A " loads com.x.A. A name that
                // cannot be loaded raises CsfException carrying KRYO_SERIALIZE_CLASS_NOT_FOUND,
                // which ends the loop.
                customClasses.add(ClassTools.loadClassWithExceptionInfo(StringUtils.trim(s), CsfError.KRYO_SERIALIZE_CLASS_NOT_FOUND));
            }
        } catch (CsfException e) {
            LOGGER.error("加载自定义kryo提前注册类失败。", e);
            // One bad name also discards the classes already loaded. For example, with [A,
            // Missing, B], A is removed and B is never tried, so custom registration is all or
            // nothing.
            customClasses.clear();
        }
    }

    /**
     * Returns a new list on each call, always in the same order, so callers may change it without
     * affecting later calls.
     */
    public List<Class> systemRegistered() {
        List<Class> clsList = new ArrayList<Class>();
        clsList.add(Object.class);
        clsList.add(Object[].class);
        clsList.add(String[].class);
        clsList.add(char[].class);
        clsList.add(int[].class);
        clsList.add(long[].class);
        clsList.add(float[].class);
        clsList.add(double[].class);
        clsList.add(Time.class);
        clsList.add(Date.class);
        clsList.add(Timestamp.class);
        clsList.add(HashMap.class);
        clsList.add(ConcurrentHashMap.class);
        clsList.add(LinkedList.class);
        clsList.add(HashSet.class);
        clsList.add(TreeSet.class);
        clsList.add(Hashtable.class);
        clsList.add(Vector.class);
        clsList.add(BitSet.class);
        clsList.add(GregorianCalendar.class);
        clsList.add(Pattern.class);
        clsList.add(URI.class);
        clsList.add(UUID.class);
        clsList.add(SimpleDateFormat.class);
        return clsList;
    }

    public List<Class> customRegistered() {
        // Returns the live internal list, so a caller that modifies it changes what every later
        // caller sees.
        return customClasses;
    }

}
