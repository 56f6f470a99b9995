package model

/** The category rows' names for the home's categories, cards and card actions. */
typealias Category = app.home.category.Category
typealias Item = app.home.category.CategoryCard
typealias Action = app.home.category.CategoryAction
