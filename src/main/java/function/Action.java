/*
 * A no-argument action; invoke runs it and returns any result as an Object.
 */
package function;

/**
 * 一个无参的动作（如“审核通过后发送消息”）。
 */
public interface Action {
    Object invoke();
}
