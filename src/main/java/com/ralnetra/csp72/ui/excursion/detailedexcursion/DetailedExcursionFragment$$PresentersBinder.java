/*
 * Connects DetailedExcursionFragment's presenter field to the Moxy library. A single field tagged
 * "presenter" is reported, and the instance is obtained from the fragment's providePresenter. bind
 * then stores it in the fragment's presenter field, which the fragment's back-button handling
 * reads afterwards.
 */
package com.ralnetra.csp72.ui.excursion.detailedexcursion;

import com.ralnetra.csp72.presentation.excursion.detailedexcursion.DetailedExcursionPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DetailedExcursionFragment$$PresentersBinder extends moxy.PresenterBinder<DetailedExcursionFragment> {

    @Override
    public List<PresenterField<? super DetailedExcursionFragment>> getPresenterFields() {
        List<PresenterField<? super DetailedExcursionFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<DetailedExcursionFragment> {

        public PresenterBinder() {
            super("presenter", null, DetailedExcursionPresenter.class);
        }

        @Override
        public void bind(DetailedExcursionFragment fragment, MvpPresenter presenter) {
            // The cast holds because providePresenter returns a DetailedExcursionPresenter.
            fragment.presenter = (DetailedExcursionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DetailedExcursionFragment fragment) {
            return fragment.providePresenter();
        }
    }
}
