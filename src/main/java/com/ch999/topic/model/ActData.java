/*
 * One group-buy activity category, an id and a name. It is Serializable so a tab's page can
 * receive it in its arguments.
 */
package com.ch999.topic.model;

import java.io.Serializable;

/**
 * One activity category of the group-buy topics: a tab of its page, handed to the tab's page as
 * the argument "data".
 */
public class ActData implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
