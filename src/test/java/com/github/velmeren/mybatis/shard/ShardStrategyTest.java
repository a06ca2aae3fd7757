/*
 * Checks each strategy's routing on fixed inputs: two annotated interfaces supply shard counts of
 * 4 and 3, and every case targets base table user with separator _ and compares the full returned
 * name.
 */
package com.github.velmeren.mybatis.shard;

import static org.junit.Assert.assertEquals;

import com.github.velmeren.mybatis.shard.annotation.ShardOn;
import com.github.velmeren.mybatis.shard.strategy.impl.Crc32TableNameStrategy;
import com.github.velmeren.mybatis.shard.strategy.impl.HashCodeTableNameStrategy;
import com.github.velmeren.mybatis.shard.strategy.impl.NoShardStrategy;

import org.junit.Test;

public class ShardStrategyTest {

    @ShardOn(shardNum = 4)
    interface FourTableMapper {
    }

    @ShardOn(shardNum = 3)
    interface ThreeTableMapper {
    }

    /**
     * Annotation instances are read from the nested interfaces because an annotation cannot be
     * built with new.
     */
    private static final ShardOn FOUR = FourTableMapper.class.getAnnotation(ShardOn.class);

    private static final ShardOn THREE = ThreeTableMapper.class.getAnnotation(ShardOn.class);

    private static final ShardTable USER = new ShardTable("user", "_");

    @Test
    public void crc32RoutesByChecksum() {
        // CRC32("123456789") = 0xCBF43926, 0xCBF43926 % 4 = 2
        assertEquals("user_2", new Crc32TableNameStrategy().getTargetTableName("UserMapper.select", USER, FOUR, "123456789"));
    }

    @Test
    public void hashCodeRoutesByHash() {
        // Long.hashCode(7) is 7 and 7 % 4 = 3, giving user_3.
        assertEquals("user_3", new HashCodeTableNameStrategy().getTargetTableName("UserMapper.select", USER, FOUR, 7L));
    }

    @Test
    public void hashCodeStaysPositiveForMinValue() {
        // Pins the premise that this string hashes to Integer.MIN_VALUE, the one int whose
        // negation overflows.
        assertEquals(Integer.MIN_VALUE, "polygenelubricants".hashCode());
        // 2147483648 % 3 = 2, so user_2 shows the index came out non-negative.
        assertEquals("user_2", new HashCodeTableNameStrategy().getTargetTableName("UserMapper.select", USER, THREE, "polygenelubricants"));
    }

    @Test
    public void noShardKeepsTableName() {
        assertEquals("user", new NoShardStrategy().getTargetTableName("UserMapper.select", USER, FOUR, 7L));
    }
}
