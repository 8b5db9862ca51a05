/*
 * Packs many unrelated deferred calls into one function object. The kind value picks the branch,
 * and that branch casts receiver and argument to the types it needs. Nothing runs until invoke, so
 * a kind paired with the wrong objects fails only then, with a ClassCastException. Any kind not
 * listed, including negative ones, takes the last branch, which upserts a state entity.
 */
package androidx.navigation.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text2.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

import androidx.navigation.NavBackStackEntry

import com.base.composebaseproject.ui.screens.home.HomeViewModel
import com.base.localdatasourcemodule.entity.SuggestUserItem
import com.yandex.div.core.DecodeBase64ImageTask
import com.yandex.div.core.util.ImageRepresentation
import com.yandex.div.core.view2.divs.PagerSelectedActionsDispatcher
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.state.db.DivStateDaoImpl
import com.yandex.div.state.db.DivStateEntity
import com.yandex.div.storage.DivStorageImpl
import com.yandex.div.storage.k_2
import com.yandex.div2.DivInputValidatorExpression

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.buildDeserializationNamesMap

/** Runs one of several deferred actions, selected by [kind], on [receiver] and [argument]. */
class ActionRunnable(private val kind: Int, private val receiver: Any?, private val argument: Any?) :
  () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      0 -> (receiver as DialogNavigator).dismiss(argument as NavBackStackEntry)
      1 -> (receiver as HomeViewModel).getPinDetailByUserName((argument as SuggestUserItem).userName)
      // Opens the view model's action URL with a VIEW intent. Here the Context is the argument,
      // not the receiver.
      2 ->
        (argument as Context).startActivity(
          Intent("android.intent.action.VIEW").setData(Uri.parse((receiver as HomeViewModel).actionUrl)),
        )
      3 -> (receiver as DecodeBase64ImageTask).onDecoded(argument as ImageRepresentation)
      4 -> (receiver as View.OnClickListener).onClick(argument as View)
      5 -> (receiver as DivInputValidatorExpression).condition.evaluate(argument as ExpressionResolver)
      // Runs the action list against the dispatcher's own binding context, passing the fixed
      // reason string "selection". After the first cast, receiver is smart-cast for the later
      // uses.
      6 -> (receiver as PagerSelectedActionsDispatcher).divActionBinder.handleActions(receiver.bindingContext.divView, receiver.bindingContext.expressionResolver, argument as List<*>, "selection")
      7 -> {
        val cursorHolder = receiver as k_2
        // Refuses to read once c is set. Otherwise the storage finds the raw_json_data column of b
        // by name and converts its blob to JSON.
        if (cursorHolder.c) throw IllegalStateException("Data no longer valid!")
        val impl = argument as DivStorageImpl
        impl.toJSONObject(cursorHolder.b.getBlob(impl.indexOf(cursorHolder.b, "raw_json_data")))
      }
      // Prefers the given rect. Otherwise it builds one at the origin from the node's layout size,
      // so a size of 100x40 gives Rect(0, 0, 100, 40). It returns null when there are no layout
      // coordinates.
      8 -> receiver as Rect? ?: (argument as BringIntoViewRequesterNode).layoutCoordinates?.size?.toSize()?.toRect()
      9 ->
        "Selection Handle drag cancelled for draggingHandle: ${(receiver as TextFieldSelectionState).draggingHandle} " +
          "definedOn: ${argument as Handle}"
      // Uses the overridden descriptor when there is one, else builds an unmarked descriptor named
      // by the argument string.
      10 -> (receiver as EnumSerializer<*>).overriddenDescriptor ?: receiver.createUnmarkedDescriptor(argument as String)
      11 -> buildDeserializationNamesMap(receiver as SerialDescriptor, argument as Json)
      12 -> {
        val descriptor = receiver as SerialDescriptor
        // Builds one JSON name per element index, made by the naming strategy from the declared
        // element name, so the array length equals elementsCount.
        Array<String>(descriptor.elementsCount) { index ->
          (argument as JsonNamingStrategy).serialNameForJson(descriptor, index, descriptor.getElementName(index))
        }
      }
      13 -> {
        @Suppress("UNCHECKED_CAST")
        val cardIDs = receiver as List<String>
        // Makes one placeholder per id, so three ids give "?,?,?". The ids are then bound as query
        // arguments rather than spliced into the SQL.
        val columns = Array(cardIDs.size) { "?" }
        val columnsString = columns.joinToString(",")
        val impl = argument as DivStateDaoImpl
        // Deletes every row whose card_id is not in the list. applyAndClose receives the cursor
        // that rawQuery returns.
        impl.applyAndClose(impl.writableDatabase.rawQuery(String.format("DELETE FROM div_card_states WHERE card_id NOT IN (%s)", columnsString), cardIDs.toTypedArray()))
      }
      else -> {
        val impl = receiver as DivStateDaoImpl
        val entity = argument as DivStateEntity
        // Binds cardId, path, stateId and the modification time as text to positions 1 to 4 of the
        // shared upsert statement.
        impl.upsertStatement.bindString(1, entity.cardId)
        impl.upsertStatement.bindString(2, entity.path)
        impl.upsertStatement.bindString(3, entity.stateId)
        impl.upsertStatement.bindString(4, entity.modificationTime.toString())
        impl.upsertStatement.execute()
        // Clearing after execute leaves the shared statement holding none of this entity's values
        // for the next upsert.
        impl.upsertStatement.clearBindings()
      }
    }
}
