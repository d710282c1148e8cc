/*
 * Sets up the network layer with the configuration and base URL, and gives the request headers the
 * context. It then initializes the login and baby repositories, in that order.
 */
package app.startup

import android.content.Context
import app.network.ApiConfiguration
import app.network2.ApiHeaders
import app.network2.BaseUrlProvider
import app.network2.RetrofitProvider
import app.onboarding.baby.BabyRepository
import com.dallenia.loginsignup.repository.BeYeuLoginRepository

/**
 * 应用启动时的基础组件初始化器
 */
object AppInitializer {
    
    /**
     * 初始化应用基础环境
     * 
     * @param context 应用上下文
     * @param configuration 应用构建配置
     */
    fun initialize(context: Context, configuration: ApiConfiguration) {
        // 初始化网络层
        RetrofitProvider.initialize(configuration, context, BaseUrlProvider.getBaseUrl())
        ApiHeaders.setAppContext(context)
        
        // 初始化用户认证组件
        BeYeuLoginRepository.init(context)
        
        BabyRepository.init(context)
    }
}
