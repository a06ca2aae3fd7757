/*
 * Holds two final values set once in the constructor; the tests expect strategies to join them as
 * name, separator, index, e.g. "user" and "_" give "user_2".
 */
package com.github.velmeren.mybatis.shard;

/**
 * 分表结果：原始表名以及表名与后缀之间的分隔符
 */
public class ShardTable {

    private final String originalTableName;

    private final String separator;

    public ShardTable(String originalTableName, String separator) {
        this.originalTableName = originalTableName;
        this.separator = separator;
    }

    public String getOriginalTableName() {
        return originalTableName;
    }

    public String getSeparator() {
        return separator;
    }
}
