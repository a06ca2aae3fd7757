/*
 * Reads the shard count from the annotation on a nested mapper interface, then prints, for each
 * command-line argument, the table name that each of three strategies picks against base table
 * user with separator _.
 */
package com.github.velmeren.mybatis.shard;

import com.github.velmeren.mybatis.shard.annotation.ShardOn;
import com.github.velmeren.mybatis.shard.strategy.ShardStrategy;
import com.github.velmeren.mybatis.shard.strategy.impl.Crc32TableNameStrategy;
import com.github.velmeren.mybatis.shard.strategy.impl.HashCodeTableNameStrategy;
import com.github.velmeren.mybatis.shard.strategy.impl.NoShardStrategy;

/**
 * 示例：按命令行参数给出的拆分值，打印三种分表策略得到的真实表名
 */
public class ShardExample {

    @ShardOn(shardNum = 4)
    interface UserMapper {
    }

    public static void main(String[] args) {
        // RUNTIME retention on ShardOn is what lets getAnnotation find it here; without it the
        // call returns null.
        ShardOn shardOn = UserMapper.class.getAnnotation(ShardOn.class);
        ShardTable shardTable = new ShardTable("user", "_");
        ShardStrategy[] strategies = {new Crc32TableNameStrategy(), new HashCodeTableNameStrategy(), new NoShardStrategy()};
        for (String value : args) {
            for (ShardStrategy strategy : strategies) {
                System.out.println(value + " " + strategy.getClass().getSimpleName() + " "
                        + strategy.getTargetTableName("UserMapper.select", shardTable, shardOn, value));
            }
        }
    }
}
