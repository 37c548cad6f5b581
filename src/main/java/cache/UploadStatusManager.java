/*
 * Tracks each file upload in two maps keyed by file id, both guarded by the instance lock. remove
 * drops the entry from both maps, so they stay in step.
 */
package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads of the chat's files, by file id: the upload state (1 uploading, 2 uploaded, 3 failed,
 * 4 sent) and the id of the chat message that shows the file.
 */
public class UploadStatusManager {
    private static final UploadStatusManager instance = new UploadStatusManager();

    private final Map<Long, Integer> status = new HashMap<>();
    private final Map<Long, Long> messageIds = new HashMap<>();

    public static UploadStatusManager getInstance() {
        return instance;
    }

    public synchronized void setStatus(long fileId, int state) {
        // Any int is stored as given; a later call for the same file replaces the earlier state.
        status.put(fileId, state);
    }

    /**
     * The message id of this upload, or 0 when none is known.
     */
    public synchronized long getMessageId(long fileId) {
        Long id = messageIds.get(fileId);
        return id != null ? id : 0L;
    }

    public synchronized void remove(long fileId) {
        status.remove(fileId);
        messageIds.remove(fileId);
    }
}
