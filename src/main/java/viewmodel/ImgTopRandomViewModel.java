/*
 * Keeps the top list and the random list apart and exposes whichever one matches the current order
 * through a single LiveData. The order starts at KEY_TOP, so results set for random stay hidden
 * until setOrderType(KEY_RANDOM) switches the source.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import constant.OrderType;
import model.RandomImageResponse;

/**
 * The top and the random image lists; the result is the one of the chosen order.
 */
public class ImgTopRandomViewModel extends ViewModel {
    private final MutableLiveData<OrderType> orderType = new MutableLiveData<>(OrderType.KEY_TOP);
    private final MutableLiveData<RandomImageResponse> topResult = new MutableLiveData<>();
    private final MutableLiveData<RandomImageResponse> randomResult = new MutableLiveData<>();
    private final LiveData<RandomImageResponse> result =
            Transformations.switchMap(orderType, type -> type == OrderType.KEY_RANDOM ? randomResult : topResult);

    public void setOrderType(OrderType type) {
        // Setting the same order again is skipped, so observers of orderType see only real
        // changes.
        if (type != orderType.getValue()) {
            orderType.setValue(type);
        }
    }

    public void setTopResult(RandomImageResponse response) {
        topResult.setValue(response);
    }

    public void setRandomResult(RandomImageResponse response) {
        randomResult.setValue(response);
    }

    public LiveData<RandomImageResponse> getResult() {
        return result;
    }
}
