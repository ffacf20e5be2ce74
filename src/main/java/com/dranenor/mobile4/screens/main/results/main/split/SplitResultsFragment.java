/*
 * Shows a results list and a result detail together, each driven by its own controller, under a
 * shared top bar whose share and trash buttons call the presenter. On start the presenter's event
 * stream is observed on the main thread, and each event is routed by its action and state codes to
 * a popup menu, a confirmation dialog, a share call or an "action unavailable" message. Confirmed
 * deletions go back to the presenter through small ResultAction subclasses that capture what to
 * delete. The open popup is kept in one field so onStop can dismiss it, and top-bar popups block
 * list touches until their dismiss listener unblocks them.
 */
package com.dranenor.mobile4.screens.main.results.main.split;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.framework.ComponentFactory;
import com.dranenor.framework.Inject;
import com.dranenor.mobile4.screens.BaseFragment;
import com.dranenor.mobile4.screens.ResultsRouter;
import com.dranenor.mobile4.screens.main.results.ResultActions;
import com.dranenor.mobile4.screens.main.results.main.details.ResultDetailLayout;
import com.dranenor.mobile4.screens.main.results.main.details.ResultDetailView;
import com.dranenor.mobile4.screens.main.results.main.list.ResultsLayout;
import com.dranenor.mobile4.views.TopBarButton;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.syrario.android.speedtest.gworld.R;

import timber.log.Timber;

public class SplitResultsFragment extends BaseFragment {
    /**
     * Set from the parent component in injectDependencies during onAttach; nothing in this class
     * assigns presenter, the controllers, resultActions or router, so they rely on that
     * component's inject call.
     */
    @Inject
    SplitResultsComponent component;
    SplitResultsPresenter presenter;
    SplitResultsLayoutController layoutController;
    SplitResultsDetailController detailController;
    ResultActions resultActions;
    ResultsRouter router;

    @BindView(R.id.split_results_detail_layout)
    ResultDetailLayout mSplitResultsDetailLayout;
    @BindView(R.id.split_results_layout)
    ResultsLayout mSplitResultsLayout;

    /**
     * Kept so showShareMenu and showDeleteMenu can anchor their popups; both stay null until
     * onCreateView runs, which those methods check before building a menu.
     */
    private TopBarButton shareButton;
    private TopBarButton trashButton;

    private Unbinder unbinder;

    /**
     * The popup currently shown, or null; set only by showPopupMenu and cleared by each dismiss
     * listener and by onStop.
     */
    private PopupMenu popupMenu;

    private Observer<SplitResultsEvent> resultsObserver = new Observer<SplitResultsEvent>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Every subscription's Disposable is collected in the shared disposables container.
            disposables.add(d);
        }

        @Override
        public void onNext(SplitResultsEvent value) {
            dispatchEvent(value);
        }

        @Override
        public void onError(Throwable e) { }

        @Override
        public void onComplete() { }

        // Actions 2 to 4 are state-based menu and confirmation requests, 5 and 6 are per-item
        // requests, and 1 is sharing; any other action code is ignored.
        public void dispatchEvent(SplitResultsEvent event) {
            switch (event.getAction()) {
                case 2:
                case 3:
                case 4:
                    handleStateEvent(event);
                    break;
                case 5:
                    // Action 5 prepares the item menu and then falls through, so it also gets the
                    // same per-item handling as action 6.
                    resultActions.prepareItemMenu(getActivity());
                    // falls through
                case 6:
                    handleDeleteEvent(event);
                    break;
                case 1:
                    handleEvent(event);
                    break;
            }
        }
    };

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Deletion of one list item, handed to a confirmation dialog; perform deletes the row whose id
     * was captured when the item popup was built.
     */
    private class SingleItemAction extends ResultActions.ResultAction {

        private final long itemId;

        public SingleItemAction(long id) {
            super(resultActions);
            itemId = id;
        }

        @Override
        protected void perform() {
            presenter.deleteSplitResult(itemId);
        }
    }

    /**
     * Wraps the delete-all request so the confirmation dialog can trigger
     * presenter.deleteAllResults.
     */
    private class PrimaryAction extends ResultActions.ResultAction {
        PrimaryAction() {
            super(resultActions);
        }

        @Override
        public void perform() {
            presenter.deleteAllResults();
        }
    }

    /**
     * Wraps the delete-current-result request for the single delete confirmation.
     */
    private class SecondaryAction extends ResultActions.ResultAction {
        SecondaryAction() {
            super(resultActions);
        }

        @Override
        protected void perform() {
            presenter.deleteSingleResult();
        }
    }

    public static SplitResultsFragment newInstance() {
        SplitResultsFragment fragment = new SplitResultsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach so every collaborator exists before onCreateView and the
        // lifecycle methods use it.
        injectDependencies(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.split_results_fragment, container, false);
        // Binding must come first: it fills both layout fields used on the next lines.
        unbinder = ButterKnife.bind(this, root);

        // The child layouts' own top bars are hidden because this fragment's shared top bar, with
        // its share and trash buttons, is used instead.
        mSplitResultsLayout.setTopBarVisible(false);
        mSplitResultsDetailLayout.setTopBarVisible(false);

        View topBarView = root.findViewById(R.id.split_results_top_bar);
        TopBarButton shareButton = topBarView.findViewById(R.id.shareIcon);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onShareClicked();
            }
        });

        TopBarButton trashButton = topBarView.findViewById(R.id.trashIcon);
        trashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onTrashClicked();
            }
        });

        this.shareButton = shareButton;
        this.trashButton = trashButton;

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Controllers attach only once views are bound, and detach in onDestroyView before the
        // bindings are cleared.
        layoutController.attach(mSplitResultsLayout);
        detailController.attach(mSplitResultsDetailLayout);

        detailController.setOnPacketLossClickListener(packetLossClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are observed on the main thread because every handler touches views or shows
        // dialogs.
        presenter.start();
        presenter.events()
                .compose(lifecycleTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultsObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // An open popup is dismissed and its reference dropped so no menu outlives the stopped
        // screen.
        if (popupMenu != null) {
            popupMenu.dismiss();
            clearPopupMenu();
        }
        mSplitResultsLayout.dismissPopup();
        resultActions.dismissDialogs();
        presenter.stop();
        disposables.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        layoutController.resume();
        detailController.resume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Controllers detach while the bound layouts still exist; unbind then nulls the layout
        // fields.
        layoutController.detach();
        detailController.detach();
        unbinder.unbind();
    }

    @Inject
    void injectDependencies(Context context) {
        // The parent component is looked up from the context, and the child component it creates
        // is kept and asked to inject this fragment.
        SplitResultsComponent.Parent parent = ComponentFactory.getComponent(context, SplitResultsComponent.Parent.class);
        this.component = parent.splitResultsComponent();
        this.component.inject(this);
    }

    private void handleEvent(SplitResultsEvent event) {
        // Sharing (action 1): state 0 opens the share choice menu, 1 shares the event's result, 2
        // reports sharing as unavailable.
        switch (event.getState()) {
            case 0:
                showShareMenu();
                break;
            case 1:
                resultActions.shareResult(event.getSplitResult().getResult(), getActivity());
                break;
            case 2:
                resultActions.showShareUnavailable(getActivity());
                break;
            default:
                Timber.b("Unsupported state (%d) for action(%d)", event.getState(), event.getAction());
        }
    }

    private void handleStateEvent(SplitResultsEvent event) {
        // State 0 means the request may proceed and goes to handleMenuAction; states 1 and 2 both
        // show the unavailable message.
        switch (event.getState()) {
            case 0:
                handleMenuAction(event.getAction());
                break;
            case 1:
            case 2:
                layoutController.showActionUnavailable();
                break;
            default:
                Timber.b("Unsupported state (%d) for action(%d)", event.getState(), event.getAction());
        }
    }

    private void handleMenuAction(int action) {
        // Action 2 opens the trash menu, 3 asks to confirm deleting everything, 4 asks to confirm
        // deleting the current result.
        switch (action) {
            case 2:
                showDeleteMenu();
                break;
            case 3:
                resultActions.showDeleteAllConfirmation(getActivity(), new PrimaryAction());
                break;
            case 4:
                resultActions.showDeleteConfirmation(getActivity(), new SecondaryAction());
                break;
        }
    }

    private void handleDeleteEvent(SplitResultsEvent event) {
        // Unlike the other handlers there is no default branch, so states other than 0 to 2 do
        // nothing.
        switch (event.getState()) {
            case 0:
                showHistoryItemMenu(event.getItemId());
                break;
            case 1:
            case 2:
                layoutController.showActionUnavailable();
        }
    }

    private void showHistoryItemMenu(final long itemId) {
        // The popup is anchored on the row view, so when the list has no view for that id no menu
        // is shown.
        View itemView = mSplitResultsLayout.getViewForItemId(itemId);
        if (itemView == null) {
            return;
        }

        PopupMenu.OnMenuItemClickListener onMenuItemClickListener =
                new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.dranenor_popup_share_split) {
                            presenter.shareSplitResult(itemId);
                        } else if (item.getItemId() == R.id.dranenor_popup_delete_split) {
                            resultActions.showDeleteConfirmation(getActivity(), new SingleItemAction(itemId));
                        }
                        // Returning true marks the click as handled for either menu item.
                        return true;
                    }
                };
        PopupMenu.OnDismissListener onDismissListener = new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                // Dismissal, by choice or outside touch, clears the stored popup and re-enables
                // list touches.
                clearPopupMenu();
                unlockLayout();
            }
        };

        // The router builds the menu from the given resource, listeners and anchor view.
        PopupMenu popupMenu = router.createPopupMenu(
                getContext().getApplicationContext(),
                R.menu.dranenor_popup_results_history_item_split,
                onMenuItemClickListener,
                onDismissListener,
                itemView);

        showPopupMenu(popupMenu);
    }

    private void lockLayout() {
        mSplitResultsLayout.blockRecyclerTouch();
    }

    private void unlockLayout() {
        mSplitResultsLayout.unblockRecyclerTouch();
    }

    private void showShareMenu() {
        if (shareButton == null) {
            return;
        }
        PopupMenu.OnMenuItemClickListener onMenuItemClickListener =
                new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.dranenor_popup_share_single_result) {
                            presenter.onShareSingleResultClicked();
                        } else if (item.getItemId() == R.id.dranenor_popup_share_all_results) {
                            presenter.onShareAllResultsClicked();
                        }
                        return true;
                    }
                };
        PopupMenu.OnDismissListener onDismissListener = new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                clearPopupMenu();
                unlockLayout();
            }
        };

        // List touches are blocked while the share menu is open; the dismiss listener unblocks
        // them.
        lockLayout();

        PopupMenu popupMenu = router.createPopupMenu(
                getContext().getApplicationContext(),
                R.menu.dranenor_popup_share_results_split,
                onMenuItemClickListener,
                onDismissListener,
                shareButton);
        showPopupMenu(popupMenu);
    }

    private void showDeleteMenu() {
        if (trashButton == null) {
            return;
        }
        PopupMenu.OnMenuItemClickListener onMenuItemClickListener =
                new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.dranenor_popup_delete_single_result) {
                            presenter.onDeleteSingleResultClicked();
                        } else if (item.getItemId() == R.id.dranenor_popup_delete_all_results) {
                            presenter.onDeleteAllResultsClicked();
                        }
                        return true;
                    }
                };
        PopupMenu.OnDismissListener onDismissListener = new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                clearPopupMenu();
                unlockLayout();
            }
        };

        // Same locking as the share menu, released in this menu's dismiss listener.
        lockLayout();

        PopupMenu popupMenu = router.createPopupMenu(
                getContext().getApplicationContext(),
                R.menu.dranenor_popup_delete_results_split,
                onMenuItemClickListener,
                onDismissListener,
                trashButton);
        showPopupMenu(popupMenu);
    }

    private void showPopupMenu(PopupMenu popupMenu) {
        // The reference is stored before show so onStop can dismiss whichever popup is open.
        this.popupMenu = popupMenu;
        this.popupMenu.show();
    }

    private void clearPopupMenu() {
        this.popupMenu = null;
    }

    /**
     * Registered on the detail controller in onViewCreated; taps on packet loss are forwarded to
     * the presenter.
     */
    private ResultDetailView.PacketLossClickListener packetLossClickListener =
            new ResultDetailView.PacketLossClickListener() {
                @Override
                public void onPacketLossClicked() {
                    presenter.onPacketLossClicked();
                }
            };
}
