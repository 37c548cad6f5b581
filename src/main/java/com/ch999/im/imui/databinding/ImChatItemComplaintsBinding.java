/*
 * Binds the im_chat_item_complaints layout, a ConstraintLayout root with sixteen required
 * children: one ImageView, one plain View and fourteen TextViews. inflate builds the tree and
 * passes it to bind, which looks up the ids in alphabetical order from arrow to title. bind either
 * returns a binding holding all sixteen or throws for the first one absent. Most text views come
 * in pairs by id, such as level and level_title, and each is exposed as its own public field.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImChatItemComplaintsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelTitle;

  /**
   * The only child kept as a plain View, so no narrower cast is applied to whatever sits at
   * R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and it passes views it has already
   * checked for null.
   */
  private ImChatItemComplaintsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView content, @NonNull TextView contentTitle, @NonNull TextView detail,
      @NonNull TextView level, @NonNull TextView levelTitle, @NonNull View line,
      @NonNull TextView number, @NonNull TextView numberTitle, @NonNull TextView remark,
      @NonNull TextView remarkTitle, @NonNull TextView status, @NonNull TextView statusTitle,
      @NonNull TextView subject, @NonNull TextView subjectTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.contentTitle = contentTitle;
    this.detail = detail;
    this.level = level;
    this.levelTitle = levelTitle;
    this.line = line;
    this.number = number;
    this.numberTitle = numberTitle;
    this.remark = remark;
    this.remarkTitle = remarkTitle;
    this.status = status;
    this.statusTitle = statusTitle;
    this.subject = subject;
    this.subjectTitle = subjectTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation; attachment happens below, so
    // attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.im_chat_item_complaints, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImChatItemComplaintsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the first missing view. If content and
    // title are both absent, only content is reported, because title is never reached.
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type. A view of another type at that id throws ClassCastException here rather than
      // breaking out.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_title;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      // Declared as View, so any view type at this id passes the assignment.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_title;
      TextView numberTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new ImChatItemComplaintsBinding((ConstraintLayout) rootView, arrow, content,
          contentTitle, detail, level, levelTitle, line, number, numberTitle, remark, remarkTitle,
          status, statusTitle, subject, subjectTitle, title);
    }
    // Converts the failing id into its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
