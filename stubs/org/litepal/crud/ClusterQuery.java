/*
 * Stand-in for LitePal's ClusterQuery (see org.litepal.LitePal): DataSupport.where(...).find(Model.class).
 */
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions);
    }
}
