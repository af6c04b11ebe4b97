package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the image pager, which reads its images from ConfigManager and keeps no state.
 */
public class ListImageViewModel extends ViewModel {
}
