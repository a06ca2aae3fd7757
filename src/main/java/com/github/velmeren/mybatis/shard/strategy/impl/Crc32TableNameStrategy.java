/*
 * Routes a shard value to a physical table: the CRC32 of its string form, modulo the shard count,
 * becomes a numeric suffix joined to the original table name by the table's separator.
 */
package com.github.velmeren.mybatis.shard.strategy.impl;

import com.github.velmeren.mybatis.shard.ShardTable;
import com.github.velmeren.mybatis.shard.annotation.ShardOn;
import com.github.velmeren.mybatis.shard.strategy.ShardStrategy;

import java.util.zip.CRC32;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Crc32TableNameStrategy implements ShardStrategy {

    private static final Logger log = LoggerFactory.getLogger(Crc32TableNameStrategy.class);

    @Override
    public String getTargetTableName(String sqlMapperId, ShardTable shardTable, ShardOn shardOn, Object shardValue) {
        long crc32 = getCRC32(shardValue.toString());
        // A CRC32 value is never negative, so with shardNum 4 a checksum of 10 gives suffix 2; a
        // shardNum of 0 throws ArithmeticException.
        long suffix = Math.abs(crc32 % shardOn.shardNum());
        if(log.isDebugEnabled()) {
            log.debug("transfer table name: original={}, crc32={}, suffix={}", shardTable.getOriginalTableName(), crc32, suffix);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(shardTable.getOriginalTableName())
                .append(shardTable.getSeparator())
                .append(suffix);
        return sb.toString();
    }

    private long getCRC32(String input) {
        CRC32 crc32 = new CRC32();
        // Bytes use the platform default charset, so non-ASCII values may map differently between
        // JVMs.
        crc32.update(input.getBytes());
        return crc32.getValue();
    }
}
