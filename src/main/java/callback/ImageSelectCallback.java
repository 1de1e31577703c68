package callback;

import java.util.List;

/**
 * The picked images are uploaded; their URLs arrive in order. The picker calls onImagesSelected,
 * which hands on to onImagesUploaded: implement either name.
 */
public interface ImageSelectCallback {

    default void onImagesSelected(List<String> urls) {
        onImagesUploaded(urls);
    }

    default void onImagesUploaded(List<String> urls) {
    }
}
