// Stand-in: observer of room messages registered with IMService.
package com.torvinor.im;

/**
 * IMService keeps each registered observer once, compared by equals, until removeRoomObserver is
 * called.
 */
public interface RoomMessageObserver {
    void onRoomMessage(RoomMessage roomMessage);
}
