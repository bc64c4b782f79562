package com.evdavio.Game.Audio;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import java.io.BufferedInputStream;

/**
 * Plays WAV files from the classpath, each in a clip of its own that is closed when it stops.
 */
public class AudioManager {

    public boolean looping = false;

    /**
     * Starts the sound at path, over and over while looping is set. A sound that cannot be played,
     * for instance on a machine with no sound device, is reported and skipped.
     */
    public void play(String path) {
        try {
            Clip clip = AudioSystem.getClip();
            clip.open(AudioSystem.getAudioInputStream(
                    new BufferedInputStream(AudioManager.class.getClassLoader().getResourceAsStream(path))));
            clip.addLineListener(e -> {
                if (e.getType() == LineEvent.Type.STOP) clip.close();
            });
            if (looping) clip.loop(Clip.LOOP_CONTINUOUSLY);
            else clip.start();
        } catch (Exception e) {
            System.err.println("Cannot play " + path + ": " + e);
        }
    }
}
