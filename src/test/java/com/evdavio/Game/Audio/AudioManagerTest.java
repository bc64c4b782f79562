/*
 * Plays the footstep WAV from the classpath and checks that a missing sound is only printed to
 * standard error, not thrown.
 */
package com.evdavio.Game.Audio;

import org.junit.Test;

import javax.sound.sampled.AudioSystem;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertTrue;

public class AudioManagerTest {

    @Test
    public void footstepsComeFromTheJarAndASoundThatCannotPlayIsOnlyReported() throws Exception {
        // Fails the test unless the footstep file is on the classpath and decodes.
        AudioSystem.getAudioInputStream(AudioManager.class.getClassLoader().getResource("audio/grassfootstep.wav"));
        new AudioManager().play("audio/grassfootstep.wav");

        PrintStream err = System.err;
        ByteArrayOutputStream reported = new ByteArrayOutputStream();
        // Autoflush, so the message is in the buffer when checked.
        System.setErr(new PrintStream(reported, true));
        try {
            new AudioManager().play("audio/none.wav");
        } finally {
            System.setErr(err);
        }
        assertTrue(reported.toString().contains("Cannot play audio/none.wav"));
    }
}
