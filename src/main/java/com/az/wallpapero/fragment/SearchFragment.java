package com.az.wallpapero.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.NavHostFragment;

import app.adapter.TagNormalAdapter;
import app.adapter.TagSpecialAdapter;
import app.binding.SearchBinding;
import app.content.SearchFeedLoader;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.EntityMapper;
import app.wallpaper.HashCalculator;
import helper.KeyboardHelper;
import app.wallpaper.TextUtils;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.az.wallpapero.utils.GridLayoutManagerWrapper;

import constant.TagType;

import callback.Callback;

import model.SearchResponse;

import com.google.android.gms.tasks.Task;

import model.NormalTag;
import model.SpecialTag;
import model.TagData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import viewmodel.SearchViewModel;

/**
 * Search screen with two tabs of tags, normal and special, each in its own two-column grid; only
 * one grid is visible at a time. The fields survive view recreation while the view binding does
 * not, so every view access checks viewBinding first.
 */
public class SearchFragment extends BaseFragment<SearchViewModel> {

    /** Data on tab normal. */
    private TagNormalAdapter normalTagAdapter;
    /** Data on tab special. */
    private TagSpecialAdapter specialTagAdapter;
    /** Hash of the last loaded search response. */
    private int searchResultId = -2;
    /** Hash of the last observed tags data. */
    private int tagsResultId = -1;
    /** View binding. */
    SearchBinding viewBinding;
    /** Tag type. */
    private TagType tagType;
    /** The search text. */
    private String searchText = "";

    /**
     * Updates the loading state and fetches the remote configuration.
     */
    @Override
    protected void setupViews() {
        // Shows the loader only while the normal adapter has nothing to display, so returning to a
        // screen that already holds data does not flash a spinner.
        updateLoadingState();
        fetchRemoteConfig();
    }

    /**
     * Release all data.
     */
    @Override
    protected void releaseResources() {
        // Resets every field to its declared starting value, including the unequal -1 and -2 ids,
        // so the next load is not mistaken for one already seen.
        searchText = "";
        if (normalTagAdapter != null) {
            normalTagAdapter.release();
            normalTagAdapter = null;
        }
        if (specialTagAdapter != null) {
            specialTagAdapter.release();
            specialTagAdapter = null;
        }
        // These start unequal on purpose: the response handler maps data only while the two ids
        // differ, so equal starting values would skip the first load.
        tagsResultId = -1;
        searchResultId = -2;
        tagType = null;
    }

    /**
     * Returns the ViewModel class associated with this fragment.
     * <p>
     * This method is used to specify the type of ViewModel to be instantiated by the Fragment. It allows developers
     * to define the ViewModel class they want to use for their Fragment, which should be a subclass of {@link ViewModel}.
     * </p>
     *
     * @return The ViewModel class to be used by this fragment.
     */
    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    /**
     * Observes data from the ViewModel.
     */
    @Override
    protected void observeData() {
        // Defaults to the normal tab the first time; after a view recreation the tab chosen
        // earlier is kept.
        if (tagType == null) {
            tagType = TagType.KEY_TYPE_TAG_NORMAL;
        }
        updateTabState(tagType);
        if (viewModel != null) {
            // Pushes the last typed text back into the ViewModel before observers attach, so a
            // recreated view shows results for the same query.
            viewModel.updateQuery(searchText);
            // Observers are bound to the view lifecycle, so they stop with onDestroyView and are
            // added again each time the view is recreated.
            viewModel.tagsData().observe(getViewLifecycleOwner(), this::handleTagsResult);
            viewModel.normalData().observe(getViewLifecycleOwner(), this::handleNormalResults);
            viewModel.specialData().observe(getViewLifecycleOwner(), this::handleSpecialResults);
        }
    }

    /**
     * Inflates the view binding and sets up the views.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Listeners and grids are wired here, before the view is returned, so they exist before
        // observeData delivers any data.
        viewBinding = SearchBinding.inflate(inflater, container, false);
        initViews();
        return viewBinding.getRoot();
    }

    /**
     * Called when the view previously created by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} has
     * been detached from the fragment.  The next time the fragment needs to be displayed,
     * a new view will be created.  This method is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected; later callbacks see null
        // and return early.
        viewBinding = null;
    }

    /**
     * Loads the search data from the configured URL and passes it to the ViewModel.
     */
    private void fetchSearchData() {
        // The loader needs the activity as its context, so nothing is requested once the fragment
        // is detached.
        if (getActivity() == null) {
            return;
        }
        String serverUrl = ConfigManager.getInstance().getServerUrl();
        SearchFeedLoader.getInstance().load(getActivity(), serverUrl, new Callback<SearchResponse, Exception>() {
            /**
             * Method invoked when an error occurs during data fetching.
             *
             * @param error The exception or error object, if any.
             */
            @Override
            public void onError(Exception error) {
                showError(error);
                setLoading(false);
                handleException(error);
            }

            /**
             * Method invoked when data fetching is successful.
             *
             * @param data  The fetched data object.
             */
            @Override
            public void onSuccess(SearchResponse data) {
                // The loader is hidden before the null check, so an empty response still stops the
                // spinner.
                setLoading(false);
                if (data != null) {
                    // Skips remapping when the stored response id equals the tags id recorded by
                    // handleTagsResult, meaning this data was already pushed to the ViewModel.
                    if (searchResultId != tagsResultId) {
                        if (viewModel != null) {
                            TagData tags = EntityMapper.getInstance().toTagData(data);
                            viewModel.setTags(tags);
                            List<SpecialTag> specialTags = EntityMapper.getInstance().toSpecialTags(data.specialTags);
                            viewModel.setSpecialTags(specialTags);
                            List<NormalTag> normalTags = EntityMapper.getInstance().toNormalTags(data.normalTags);
                            viewModel.setNormalTags(normalTags);
                        }
                        // The id is recorded even without a ViewModel, so a later identical
                        // response with a ViewModel present is still skipped.
                        searchResultId = HashCalculator.getInstance().hashResponse(data);
                    }
                } else {
                    showToast(getString(R.string.str_data_empty));
                }
            }
        });
    }

    /**
     * Fetches the remote configuration using Firebase Remote Config.
     */
    private void fetchRemoteConfig() {
        // The listener passes the task result to handleRemoteConfig, which loads search data only
        // on success, so the loader URL is read after the config refresh.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener(result -> handleRemoteConfig(result));
    }

    /**
     * Sets up click listeners for items in the tag adapters and specific views in the layout.
     */
    private void setupClickListeners() {
        // Adapters are created in the grid setup steps, which initViews runs before this, so both
        // are normally present here.
        if (normalTagAdapter != null) {
            normalTagAdapter.setOnItemClickListener(this::openNormalTag);
        }
        if (specialTagAdapter != null) {
            specialTagAdapter.setOnItemClickListener(this::openSpecialTag);
        }
        if (viewBinding == null) {
            return;
        }
        viewBinding.backImage.setOnClickListener(new ClickListener() {
            /**
             * Callback method invoked when the associated event occurs.
             *
             * @param v The View that was clicked.
             */
            @Override
            public void onViewClick(@Nullable View v) {
                if (getActivity() != null) {
                    KeyboardHelper.getInstance().hideKeyboard(getActivity());
                    // The keyboard is hidden before going back so it does not stay open over the
                    // previous screen.
                    getActivity().onBackPressed();
                }
            }
        });
        viewBinding.normalTagButton.setOnClickListener(new ClickListener() {
            /**
             * Callback method invoked when the associated event occurs.
             *
             * @param v The View that was clicked.
             */
            @Override
            public void onViewClick(@Nullable View v) {
                selectNormalTab();
            }
        });
        viewBinding.specialTagButton.setOnClickListener(new ClickListener() {
            /**
             * Callback method invoked when the associated event occurs.
             *
             * @param v The View that was clicked.
             */
            @Override
            public void onViewClick(@Nullable View v) {
                selectSpecialTab();
            }
        });
    }

    /**
     * Sets up the editor action for the search field.
     */
    private void setupEditorAction() {
        if (viewBinding == null) {
            return;
        }
        if (viewModel != null) {
            viewBinding.searchEditText.setOnEditorActionListener(this::onSearchAction);
        }
    }

    /**
     * Sets up the focus change listener for the search field.
     */
    private void setupFocusListener() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.searchEditText.setOnFocusChangeListener(this::onSearchFocusChanged);
    }

    /**
     * Sets up a text change listener for the search field.
     */
    private void setupTextWatcher() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            /**
             * This method is called to notify you that, within s, the count characters beginning at
             * start are about to be replaced by new text with length after.
             *
             * @param s the CharSequence object where the text will be modified
             * @param start the offset within s where the text will be modified
             * @param count the number of characters about to be replaced
             * @param after the number of new characters that will replace the old text
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing.
            }

            /**
             * This method is called to notify you that, within s, the count characters beginning at
             * start have just replaced old text that had length before.
             *
             * @param s the CharSequence object where the text was modified
             * @param start the offset within s where the text was modified
             * @param before the number of characters that were replaced
             * @param count the number of new characters that replaced the old text
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing.
            }

            /**
             * This method is called after the text has been changed.
             * You can use this method to perform actions like updating the UI based on the new text.
             *
             * @param s the EditableText object where the text was modified
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus count as typing; the programmatic
                // setText in onSearchAction runs while it still has focus, and clearFocus comes
                // after.
                if (viewBinding.searchEditText.isFocused()) {
                    searchText = s.toString();
                    updateSearchQuery(searchText);
                }
            }
        });
    }

    /**
     * This method sets up the grid views and necessary listeners of the fragment.
     */
    private void initViews() {
        // Setup order matters: grids create the adapters that setupClickListeners attaches item
        // listeners to.
        if (getActivity() == null) {
            return;
        }
        if (viewBinding == null) {
            return;
        }
        // Setup special grid
        setupSpecialGrid();
        // Setup normal grid
        setupNormalGrid();
        // Setup listener for click
        setupClickListeners();
        // Setup listener for action
        setupEditorAction();
        // Setup listener for focus
        setupFocusListener();
        // Setup listener for text change
        setupTextWatcher();
    }

    /**
     * Sets up the normal grid layout for displaying data in the view.
     * This method initializes the custom adapter for the normal grid,
     * creates a GridLayoutManagerWrapper, sets up the layout manager and adapter.
     */
    private void setupNormalGrid() {
        if (viewBinding == null) {
            return;
        }
        // Reuses an existing adapter after view recreation so its current list survives;
        // releaseResources nulls it for a fresh one.
        normalTagAdapter = normalTagAdapter == null ? new TagNormalAdapter() : normalTagAdapter;
        // Two columns per row.
        GridLayoutManagerWrapper normalLayoutManager = new GridLayoutManagerWrapper(viewBinding.normalTagList.getContext(), 2);
        viewBinding.normalTagList.setLayoutManager(normalLayoutManager);
        viewBinding.normalTagList.setAdapter(normalTagAdapter);
    }

    /**
     * Sets up the special grid layout for displaying data in the view.
     * This method initializes the custom adapter for the special grid,
     * creates a GridLayoutManagerWrapper, sets up the layout manager and adapter.
     */
    private void setupSpecialGrid() {
        if (viewBinding == null) {
            return;
        }
        specialTagAdapter = specialTagAdapter == null ? new TagSpecialAdapter() : specialTagAdapter;
        GridLayoutManagerWrapper specialLayoutManager = new GridLayoutManagerWrapper(viewBinding.specialTagList.getContext(), 2);
        viewBinding.specialTagList.setLayoutManager(specialLayoutManager);
        viewBinding.specialTagList.setAdapter(specialTagAdapter);
    }

    /**
     * Handles the result of a remote configuration fetch operation.
     *
     * @param result The result of the remote configuration fetch operation.
     */
    private void handleRemoteConfig(Task<Boolean> result) {
        // On success the config is refreshed before the data fetch so the loader reads the updated
        // URL.
        if (result.isSuccessful()) {
            ConfigManager.getInstance().refresh();
            fetchSearchData();
        } else {
            showResult(result);
        }
    }

    /**
     * Handles the action taken when the user interacts with the search field.
     * @param v The view that triggered the action.
     * @param actionId The action ID.
     * @param event The event triggering the action.
     * @return always `false`, so the default handling still takes place.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard is hidden for any editor action, not only search.
        if (getActivity() != null) {
            KeyboardHelper.getInstance().hideKeyboard(getActivity());
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Empty or invalid text leaves the current results untouched.
            if (TextUtils.getInstance().isValid(searchText)) {
                viewBinding.searchEditText.setText(searchText);
                viewBinding.searchEditText.clearFocus();
                updateSearchQuery(searchText);
            }
        }
        // Returning false lets the default editor handling still run after this one.
        return false;
    }

    /**
     * Handles the focus change event for the search EditText.
     * This method updates the search query when the search EditText gains focus.
     *
     * @param v        The view for which focus has changed.
     * @param hasFocus True if the view received focus; false otherwise.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        // Refocusing reapplies the saved query and shows the keyboard; losing focus does neither.
        if (hasFocus && viewModel != null) {
            updateSearchQuery(searchText);
        }
        if (hasFocus && getActivity() != null) {
            KeyboardHelper.getInstance().showKeyboard(getActivity());
        }
    }

    /**
     * Handles the results of a tags fetch operation.
     * Updates the tagsResultId if it differs from the searchResultId.
     * Sets the loading state to false after handling the result.
     *
     * @param data The fetched tags data.
     */
    private void handleTagsResult(TagData data) {
        // Records the tags id only while it differs from the response id, which lets the response
        // handler skip data it has already mapped.
        if (tagsResultId != searchResultId) {
            tagsResultId = HashCalculator.getInstance().hashTagData(data);
        }
        setLoading(false);
    }

    /**
     * Handles the results of a normal data fetch operation.
     * Updates the tab title for normal data and updates the normal adapter.
     *
     * @param data The fetched normal data.
     */
    private void handleNormalResults(List data) {
        // A null list shows a count of 0 but leaves the adapter's current list unchanged.
        updateTabTitleNormal(data != null ? data.size() : 0);
        updateNormalAdapter(data);
    }

    /**
     * Handles the results of a special data fetch operation.
     * Updates the special adapter and sets the title for the special tab.
     *
     * @param data The fetched special data.
     */
    private void handleSpecialResults(List data) {
        updateSpecialAdapter(data);
        updateSpecialTabTitle(data != null ? data.size() : 0);
    }

    /**
     * Selects the normal tab by updating the tab state.
     */
    private void selectNormalTab() {
        if (viewBinding == null) {
            return;
        }
        tagType = TagType.KEY_TYPE_TAG_NORMAL;
        updateTabState(tagType);
    }

    /**
     * Selects the special tab by updating the tab state.
     */
    private void selectSpecialTab() {
        if (viewBinding == null) {
            return;
        }
        tagType = TagType.KEY_TYPE_TAG_SPECIAL;
        updateTabState(tagType);
    }

    /**
     * Opens the details of a normal tag in a new view.
     *
     * @param data The normal tag data to be opened.
     */
    private void openNormalTag(NormalTag data) {
        if (data == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // The id is sent as a string, so the receiving screen must read it with getString.
            bundle.putString("idTagnormal", data.id + "");
            bundle.putString("title", data.title);
            // The cast needs pages to actually be an ArrayList; any other List type throws
            // ClassCastException, which the catch below does not handle.
            bundle.putStringArrayList("list_page", (ArrayList<String>) data.pages);
            NavHostFragment.findNavController(this).navigate(
                    R.id.action_searchFragment_to_detailTagNormalFragment, bundle);
        } catch (IllegalArgumentException | IllegalStateException e) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(
                        getString(R.string.str_please_open_app_again));
            }
        }
    }

    /**
     * Opens the details of a special tag in a new view.
     *
     * @param data The special tag data to be opened.
     */
    private void openSpecialTag(SpecialTag data) {
        if (data == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // The key differs from the normal tag's key, so each detail screen reads its own id
            // key.
            bundle.putString("idTagSpecial", data.id + "");
            bundle.putString("title", data.title);
            bundle.putStringArrayList("list_page", (ArrayList<String>) data.pages);
            NavHostFragment.findNavController(this).navigate(
                    R.id.action_searchFragment_to_detail_TagSpecialFragment, bundle);
        } catch (IllegalArgumentException | IllegalStateException e) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(
                        getString(R.string.str_please_open_app_again));
            }
        }
    }

    /**
     * Updates the normal adapter with the provided data.
     *
     * @param data The normal tags to be displayed in the adapter.
     */
    private void updateNormalAdapter(List<NormalTag> data) {
        // A null list is ignored, so the grid keeps showing its previous items.
        if (data == null) {
            return;
        }
        if (normalTagAdapter != null) {
            normalTagAdapter.submitList(data);
        }
    }

    /**
     * Updates the special adapter with the provided data.
     *
     * @param data The special tags to be displayed in the adapter.
     */
    private void updateSpecialAdapter(List<SpecialTag> data) {
        if (data == null) {
            return;
        }
        if (specialTagAdapter != null) {
            specialTagAdapter.submitList(data);
        }
    }

    /**
     * Updates the search query.
     *
     * @param search The search query to be used.
     */
    private void updateSearchQuery(String search) {
        if (viewModel != null) {
            viewModel.updateQuery(search);
        }
    }

    /**
     * Updates the UI state based on the selected tag type.
     * Changes the appearance of tabs and visibility of grids accordingly.
     *
     * @param type The selected tag type.
     */
    private void updateTabState(TagType type) {
        if (type == null) {
            return;
        }
        // Reset each tab to default color
        setNormalTabStyle(false);
        setSpecialTabStyle(false);
        // Reset visibility for both grids
        setNormalGridVisible(false);
        setSpecialGridVisible(false);
        if (type == TagType.KEY_TYPE_TAG_SPECIAL) {
            setSpecialTabStyle(true);
            setSpecialGridVisible(true);
        } else {
            setNormalTabStyle(true);
            setNormalGridVisible(true);
        }
    }

    /**
     * Sets the style for the normal tab based on its selection status.
     *
     * @param status Whether the tab is selected.
     */
    private void setNormalTabStyle(boolean status) {
        if (viewBinding == null || getActivity() == null) {
            return;
        }
        viewBinding.normalTagButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(
                getActivity().getApplicationContext(), status ? R.color.color_white :
                        R.color.color_black_opacity_80));
        viewBinding.normalTagButton.setTextColor(androidx.core.content.ContextCompat.getColor(
                getActivity().getApplicationContext(), status ? R.color.color_001122 :
                        R.color.color_white));
    }

    /**
     * Sets the style for the special tab based on its selection status.
     *
     * @param status Whether the tab is selected.
     */
    private void setSpecialTabStyle(boolean status) {
        if (viewBinding == null || getActivity() == null) {
            return;
        }
        viewBinding.specialTagButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(
                getActivity().getApplicationContext(), status ? R.color.color_white :
                        R.color.color_black_opacity_80));
        viewBinding.specialTagButton.setTextColor(androidx.core.content.ContextCompat.getColor(
                getActivity().getApplicationContext(), status ? R.color.color_001122 :
                        R.color.color_white));
    }

    /**
     * Updates the title and count for the normal tab.
     *
     * @param size The count of normal to be displayed.
     */
    private void updateTabTitleNormal(int size) {
        if (viewBinding == null) {
            return;
        }
        // Formats as the localized label followed by the count, for example the albums label plus
        // " 12".
        String tabTitle = String.format(Locale.getDefault(), "%s %d", getString(R.string.str_albums), size);
        viewBinding.normalTagButton.setText(tabTitle);
    }

    /**
     * Updates the title and count for the special tab.
     *
     * @param size The count of special to be displayed.
     */
    private void updateSpecialTabTitle(int size) {
        if (viewBinding == null) {
            return;
        }
        String tabTitle = String.format(Locale.getDefault(), "%s %d", getString(R.string.str_hashtag), size);
        viewBinding.specialTagButton.setText(tabTitle);
    }

    /**
     * Sets the loading state of the activity.
     *
     * @param status The loading status to be set.
     */
    private void setLoading(boolean status) {
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).setProgressVisible(status);
    }

    /**
     * Updates the loading state based on the current data.
     */
    private void updateLoadingState() {
        // A null adapter or an empty list both count as still loading.
        setLoading(normalTagAdapter == null || normalTagAdapter.getCurrentList() == null
                || normalTagAdapter.getCurrentList().isEmpty());
    }

    /**
     * Sets the visibility of the normal grid.
     *
     * @param status The visibility status of the normal grid.
     */
    private void setNormalGridVisible(boolean status) {
        if (viewBinding == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden grid takes no layout space.
        viewBinding.normalTagList.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the visibility of the special grid.
     *
     * @param status The visibility status of the special grid.
     */
    private void setSpecialGridVisible(boolean status) {
        if (viewBinding == null) {
            return;
        }
        viewBinding.specialTagList.setVisibility(status ? View.VISIBLE : View.GONE);
    }
}
