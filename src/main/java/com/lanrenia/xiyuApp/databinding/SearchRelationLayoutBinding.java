/*
 * Gives typed access to the eleven id-bearing views of search_relation_layout and holds one
 * nullable SearchRelationViewModel variable. The view set and its types match the
 * search_dress_layout binding, but every factory here names R.layout.search_relation_layout. The
 * inflate overloads go through ViewDataBinding.inflateInternal, and the bind overloads go through
 * ViewDataBinding.bind. The library picks the concrete subclass for this layout, which finds the
 * views and fills the final fields during construction. Subclasses implement the setter, and the
 * getter returns the protected field.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SearchRelationViewModel;

public abstract class SearchRelationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView editBtn;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ConstraintLayout oneselfLayout;

  @NonNull
  public final ShapeTextView publishBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvFollow;

  /**
   * Written only through the subclass setter. It stays null until then.
   */
  @Bindable
  protected SearchRelationViewModel mMSearchRelationViewModel;

  /**
   * Every view reference is assigned exactly once from the subclass's lookup. _localFieldCount is
   * passed on to the ViewDataBinding base as it is.
   */
  protected SearchRelationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView editBtn, EditText etKeyWord, AppCompatImageView ivClear, ImageView ivDelete,
      LinearLayout layoutSearch, ConstraintLayout oneselfLayout, ShapeTextView publishBtn,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvDo, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtn = editBtn;
    this.etKeyWord = etKeyWord;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.layoutSearch = layoutSearch;
    this.oneselfLayout = oneselfLayout;
    this.publishBtn = publishBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDo = tvDo;
    this.tvFollow = tvFollow;
  }

  /**
   * The concrete class implements this, and setVariable uses it for the variable's id.
   */
  public abstract void setMSearchRelationViewModel(@Nullable SearchRelationViewModel mSearchRelationViewModel);

  @Nullable
  public SearchRelationViewModel getMSearchRelationViewModel() {
    return mMSearchRelationViewModel;
  }

  @NonNull
  public static SearchRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides LayoutParams for the top view. attachToRoot controls whether the
    // inflated tree is also added to root.
    return ViewDataBinding.<SearchRelationLayoutBinding>inflateInternal(inflater, R.layout.search_relation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout_ attributes are not resolved. The
    // caller adds the returned view to a container.
    return ViewDataBinding.<SearchRelationLayoutBinding>inflateInternal(inflater, R.layout.search_relation_layout, null, false, component);
  }

  public static SearchRelationLayoutBinding bind(@NonNull View view) {
    // Binds a tree that was inflated earlier, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRelationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base chooses the binding class registered for search_relation_layout. A view inflated
    // from search_dress_layout would not cast here even though the ids are the same.
    return (SearchRelationLayoutBinding)bind(component, view, R.layout.search_relation_layout);
  }
}
