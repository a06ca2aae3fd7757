/*
 * Leaves sharding off: every call returns the original table name unchanged, ignoring the mapper
 * id, shard settings and shard value.
 */
package com.github.velmeren.mybatis.shard.strategy.impl;

import com.github.velmeren.mybatis.shard.ShardTable;
import com.github.velmeren.mybatis.shard.annotation.ShardOn;
import com.github.velmeren.mybatis.shard.strategy.ShardStrategy;

public class NoShardStrategy implements ShardStrategy {

    @Override
    public String getTargetTableName(String sqlMapperId, ShardTable shardTable, ShardOn shardOn, Object shardValue) {
        return shardTable.getOriginalTableName();
    }
}
