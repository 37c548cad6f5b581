/*
 * succs also passes an untyped Object, which the listener casts to the located data's type.
 */
package com.ch999.topic.model.iterface;

/**
 * Result of locating the user's city (TopicLocatPresenter.locate and the old area-id lookup): the
 * located data on success, the message on failure.
 */
public interface TopicLocatInterface {
    void succs(Object data);

    void fail(String msg);
}
