/*
 * Success hands an untyped Object, so each listener casts it to what its request returns.
 */
package com.ch999.topic.model.iterface;

/**
 * Result of a topic request that reports to a listener rather than a view: the data on success,
 * the message on failure.
 */
public interface SubmitInterFace {
    void isSucc(Object object);

    void isFail(String msg);
}
