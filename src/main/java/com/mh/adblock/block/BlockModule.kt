/*
 * Hilt module that binds Block to a BlockImpl built from the application Context and CommonCache;
 * @Singleton gives every injection point one shared instance, sharing counters and throttle state.
 */
package com.mh.adblock.block

import android.content.Context
import com.api.common.cache.CommonCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BlockModule {
    @Provides
    @Singleton
    fun block(@ApplicationContext context: Context, commonCache: CommonCache): Block {
        return BlockImpl(context, commonCache)
    }

}
