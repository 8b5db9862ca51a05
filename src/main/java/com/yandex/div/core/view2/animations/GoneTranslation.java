package com.yandex.div.core.view2.animations;

import android.view.View;
import android.view.ViewGroup;

/**
 * Интерфейс для смещения целевой вьюшки, свойство visability которой устанавливается в View.GONE
 */
public interface GoneTranslation {

    /**
     *
     * @param sceneRoot корневая вью
     * @param view анимируемая вью
     * @param direction направление анимации
     * @return смещение по X для целевой вью при установке visibility = View.GONE
     */
    float getGoneX(ViewGroup sceneRoot, View view, int direction);

    /**
     *
     * @param sceneRoot корневая вью
     * @param view анимируемая вью
     * @param direction направление анимации
     * @return смещение по Y для целевой вью при установке visibility = View.GONE
     */
    float getGoneY(ViewGroup sceneRoot, View view, int direction);
}
