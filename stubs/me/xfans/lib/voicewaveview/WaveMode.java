package me.xfans.lib.voicewaveview;

/**
 * Stand-in for VoiceWaveView: how the bars move; UP_DOWN_RANDOM gives each bar its own random
 * height on every step.
 */
public enum WaveMode {
    UP_DOWN,
    UP_DOWN_RANDOM
}
