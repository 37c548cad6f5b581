/*
 * Combines event and client statistics details into one interface type.
 */
package com.ch999.lib.statistics.model.data

interface IStatisticsInfo :
    IStatisticsEventInfo,
    IStatisticsClientInfo
