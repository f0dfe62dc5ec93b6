/*
 * Wraps one MMAPI Player for a single sound resource. setSource chooses the file and loop mode and
 * discards any current player. play builds a player on demand from the file's extension and starts
 * it. release closes it. The player survives between play calls, so replaying the same source
 * reuses it until setSource or release closes it. Failures at each step are printed or ignored
 * rather than thrown.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class SoundPlayer {

    private Player player;
    private VolumeControl volumeControl;
    private String fileName;
    private int loopMode;
    private int volumeLevel;
    private byte[] cachedData = null;

    public final void setSource(String filename, int loopCount) {
        this.fileName = filename;
        this.loopMode = loopCount;
        cachedData = null;
        closePlayer();
    }

    public final void setVolume(int volume) {
        this.volumeLevel = volume;
    }

    /**
     * Stop errors are printed and deallocate errors are ignored, so close still runs. The field is
     * then nulled so the next play builds a new player.
     */
    private void closePlayer() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ex3) {
                System.out.println("can't stop the sound player");
            }
            try {
                player.deallocate();
            } catch (Exception se) {
            }

            player.close();
            player = null;
        }
    }

    public final void play() {
        if (player == null) {
            try {
                closePlayer();
                InputStream is = getClass().getResourceAsStream(fileName);
                // The last three characters choose the content type. A name shorter than three
                // characters, or a null name after release, throws inside the try and is only
                // printed.
                String ext = fileName.substring(fileName.length() - 3);
                if (ext.equals("wav")) {
                    player = Manager.createPlayer(is, "audio/x-wav");
                } else {
                    // Any other extension leaves player null, so play returns without sound.
                    if (ext.equals("mid")) {
                        player = Manager.createPlayer(is, "audio/midi");
                    }
                }
            } catch (Exception ex) {
                System.out.println("can't create the player" + ex);
            }
        }
        if (player == null) {
            return;
        } else {
            try {
                player.realize();
                volumeControl = (VolumeControl) player.getControl("VolumeControl");
                player.prefetch();
                // -1 loops forever and 0 plays once; any other value keeps the player's own loop
                // count.
                if (loopMode == -1) {
                    player.setLoopCount(-1);
                } else if (loopMode == 0) {
                    player.setLoopCount(1);
                }
            } catch (Exception ex2) {
                // A failed setup discards the player so the next play starts over.
                closePlayer();
                System.out.println("can't setup the player");
                return;
            }

        }
        if (volumeControl != null) {
            // Only zero versus nonzero matters here. Any nonzero value unmutes the player at level
            // 100, whatever the stored number is.
            if (volumeLevel == 0) {
                volumeControl.setMute(true);
            } else {
                volumeControl.setMute(false);
                volumeControl.setLevel(100);
            }
        }

        try {
            player.start();
        } catch (Exception ex3) {
            System.out.println("can't start the player");
        }
    }

    public final void release() {
        closePlayer();
        fileName = null;
    }
}
