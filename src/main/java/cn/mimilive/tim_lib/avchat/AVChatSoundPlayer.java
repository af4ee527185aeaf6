package cn.mimilive.tim_lib.avchat;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Rings of the call screens, played as system tones on the voice call stream.
 */
public class AVChatSoundPlayer {
    private static final AVChatSoundPlayer instance = new AVChatSoundPlayer();
    private ToneGenerator toneGenerator;

    /**
     * Each ring's tone and length in milliseconds; -1 rings until stop().
     */
    public enum RingerTypeEnum {
        FAST_WAITING(ToneGenerator.TONE_SUP_RINGTONE, -1),
        FAST_CONNECTED(ToneGenerator.TONE_PROP_ACK, 300);

        final int tone;
        final int durationMs;

        RingerTypeEnum(int tone, int durationMs) {
            this.tone = tone;
            this.durationMs = durationMs;
        }
    }

    public static AVChatSoundPlayer getInstance() {
        return instance;
    }

    /**
     * Stops the ring playing, then starts the given one.
     */
    public synchronized void play(RingerTypeEnum type) {
        stop();
        toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80);
        toneGenerator.startTone(type.tone, type.durationMs);
    }

    public synchronized void stop() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
