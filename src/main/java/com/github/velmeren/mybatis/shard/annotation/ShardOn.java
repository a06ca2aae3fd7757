package com.github.velmeren.mybatis.shard.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分表配置信息，标注在 mybatis mapper 接口上
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ShardOn {

    /**
     * 分表数量
     */
    int shardNum();
}
