package com.ai.aif.csf.module.control;

import com.ai.aif.csf.configure.auto.annotation.XPhase;
import com.ai.aif.csf.configure.auto.constant.XPhaseType;
import com.ai.aif.csf.configure.auto.module.IXModule;

import java.util.Set;

/**
 * 服务端控制模块接口。
 *
 */
@XPhase(XPhaseType.PREPARE)
public interface IServerControlModule extends IXModule{    
    /**
     * 默认超时时间。
     * @return 超时时间。
     */
    public int defaultTimeout();
    
    /**
     * 配置在asyncCommit方法的call方法中等待的时间。
     * 超时时间来源：①.方法注解（如果有） ②.方法默认（如果上面不配置）
     * 得到超时时间后等待此处配置的时间，超过此时间不等待，如果超过此处的配置时间而
     * 方法还没有执行完毕，将会抛出超时异常，返回客户端超时错误
     * @return 等待此处配置的时间（相对于上一步的超时时间，取较小值），单位ms,
     * 如果（等待超时+函数超时）> CSF超时时间，将有可能丢失某些CSF_SB超时
     * 的信息
     */  
    public int commitWaitTimeOut();
    
    /**
     * 不包装的异常类，不进行包装。
     * 所有异常都把它包装在CsfBusiException里面，避免受客户端语言的影响。但是也有很多例外情况。
     * 比如检验类大量使用了异常，检验返回值会直接用它给前台页面提示，包装后就拿不到校验提示的结果了。IllegalArguntException也是类似的。
     * 这些异常需要我们把它配置在这里，那么Csf会原封不动的抛到客户端，不会包装在CsfBusiException里。
     * @return 不包装的异常类及子类。
     */
    public Set<Class> noWrapperExceptions();
    
    /**
     * 在非同步方式时本地模拟调用是否起新线程方式。
     * @return true or false。
     */
    public boolean localInvokeNeedNewThread();
    
    /**
     * 从元数据仓库获取服务元数据文件的策略
     * @return 本配置项分为仓库模式和数据库模式
     */
    public String getMetaXmlFetchModel();
}
