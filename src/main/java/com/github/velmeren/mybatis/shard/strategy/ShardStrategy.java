package com.github.velmeren.mybatis.shard.strategy;

import com.github.velmeren.mybatis.shard.ShardTable;
import com.github.velmeren.mybatis.shard.annotation.ShardOn;

/**
 * 获取分表策略接口
 */
public interface ShardStrategy {

    /**
     * 根据表名拆分策略以及表名后缀，获取真实的表名
     *
     * @param sqlMapperId mybatis 实际请求到的sql 命名空间；可以辅助一些路由判断
     * @param shardTable  本次拆分结果
     * @param shardOn     拆分配置信息
     * @param shardValue  拆分的属性的属性值
     * @return 分表后的表名
     */
    String getTargetTableName(String sqlMapperId, ShardTable shardTable, ShardOn shardOn, Object shardValue);
}
