package com.mh.adblock.block;

import android.content.Context;

import com.api.common.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockModule_BlockFactory implements Factory<Block> {
  private final BlockModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonCache> commonCacheProvider;

  public BlockModule_BlockFactory(BlockModule module, Provider<Context> contextProvider,
      Provider<CommonCache> commonCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonCacheProvider = commonCacheProvider;
  }

  @Override
  public Block get() {
    // Both providers are asked again on every get(), so each call builds a fresh Block through the
    // module; this factory caches nothing.
    return block(module, contextProvider.get(), commonCacheProvider.get());
  }

  public static BlockModule_BlockFactory create(BlockModule module,
      Provider<Context> contextProvider, Provider<CommonCache> commonCacheProvider) {
    return new BlockModule_BlockFactory(module, contextProvider, commonCacheProvider);
  }

  public static Block block(BlockModule instance, Context context, CommonCache commonCache) {
    // A null from BlockModule.block fails here with a NullPointerException instead of reaching the
    // code that asked for the Block.
    return Preconditions.checkNotNull(instance.block(context, commonCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
