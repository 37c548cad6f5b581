/*
 * Forwards input-tip queries to the provider's inputTipsQueryClass, built by reflection with the
 * given Context in init. Construction throws if implClass is null or the class does not declare
 * IInputTipsQuery itself.
 */
package com.ch999.lib.map.search

import android.content.Context
import com.ch999.lib.map.MapFacade
import com.ch999.lib.map.core.data.InputTipsQuery
import com.ch999.lib.map.core.interfaces.IInputTipsQuery
import com.ch999.lib.map.core.interfaces.InputTipsListener

internal class PririlixInputTipsQuery @Suppress("UNCHECKED_CAST")
constructor(context: Context) : IInputTipsQuery {
  private var inputTipsQuery: IInputTipsQuery? = null

  init {
    MapFacade.implClass?.apply {
      if (this.inputTipsQueryClass.interfaces.contains(IInputTipsQuery::class.java)) {
        inputTipsQuery = this.inputTipsQueryClass.getDeclaredConstructor(Context::class.java)
            ?.newInstance(context) as IInputTipsQuery
      }
    }
    if (inputTipsQuery == null) {
      throw Exception("Can't find InputTipsQuery Implement")
    }
  }

  /**
   * Results reach the caller only through the listener passed here; nothing is returned or stored.
   */
  override fun query(params: InputTipsQuery, listener: InputTipsListener) {
    inputTipsQuery?.query(params, listener)
  }
}
