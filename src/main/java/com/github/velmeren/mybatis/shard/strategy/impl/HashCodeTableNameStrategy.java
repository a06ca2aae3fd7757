/*
 * Routes a shard value to a physical table by reducing its hashCode modulo the shard count and
 * appending the result to the original table name after the table's separator.
 */
package com.github.velmeren.mybatis.shard.strategy.impl;

import com.github.velmeren.mybatis.shard.ShardTable;
import com.github.velmeren.mybatis.shard.annotation.ShardOn;
import com.github.velmeren.mybatis.shard.strategy.ShardStrategy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HashCodeTableNameStrategy implements ShardStrategy {

    private static final Logger log = LoggerFactory.getLogger(HashCodeTableNameStrategy.class);

    @Override
    public String getTargetTableName(String sqlMapperId, ShardTable shardTable, ShardOn shardOn, Object shardValue) {
        // The suffix stays stable across processes only when the value's class computes hashCode
        // from its content, as String and Integer do.
        int hashCode = Math.abs(shardValue.hashCode());
        // Math.abs(Integer.MIN_VALUE) stays negative, so take the absolute value of the remainder as well
        int suffix = Math.abs(hashCode % shardOn.shardNum());
        if(log.isDebugEnabled()) {
            log.debug("transfer table name: original={}, hashCode={}, suffix={}", shardTable.getOriginalTableName(), hashCode, suffix);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(shardTable.getOriginalTableName())
                .append(shardTable.getSeparator())
                .append(suffix);
        return sb.toString();
    }
}
