/*
 * Contract that builds a PortfolioRepository from an Android Context and a Video.
 */
package app.factory5;

import android.content.Context;

import player.PortfolioRepository;

import app.model2.Video;

public interface ViewFactory {

    PortfolioRepository create(Context context, Video video);
}
