/*
 * Connects the fragment's presenter field to the Moxy library. getPresenterFields reports a single
 * field tagged "presenter". When Moxy needs an instance, it gets one from the fragment's
 * providePresenter. bind then assigns that instance to the fragment's presenter field.
 */
package com.ralnetra.csp72.ui.excursion;

import com.ralnetra.csp72.presentation.excursion.ExcursionPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ExcursionsFragment$$PresentersBinder extends moxy.PresenterBinder<ExcursionsFragment> {

    @Override
    public List<PresenterField<? super ExcursionsFragment>> getPresenterFields() {
        List<PresenterField<? super ExcursionsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<ExcursionsFragment> {

        public PresenterBinder() {
            super("presenter", null, ExcursionPresenter.class);
        }

        @Override
        public void bind(ExcursionsFragment fragment, MvpPresenter presenter) {
            // The cast holds because the fragment's providePresenter returns an
            // ExcursionPresenter.
            fragment.presenter = (ExcursionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExcursionsFragment fragment) {
            return fragment.providePresenter();
        }
    }
}
